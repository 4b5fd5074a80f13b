/*
 * Declares the calls made to the fuel and supply wallet service: balance, credit and coupon
 * lookups, statements, crediting, cashback, redemption, account transfers, transaction updates and
 * refunds, and FASTag recharge. Every method declares TransportException. Several deprecated
 * default overloads take no client and forward to the client-aware version with null. In
 * SupplyWalletClientImpl, a null client leaves the clientId query parameter off the request.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.fastag.client.dto.response.RechargeResponse;

/**
 * SupplyWalletClientImpl maps each abstract method here to one HTTP call on the wallet service.
 */
public interface SupplyWalletClient {

  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String userId) throws TransportException {
    // A null client makes the implementation build a query without clientId, so the service
    // receives only uid.
    return getBalance(userId, null);
  }

  GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum client)
      throws TransportException;

  /**
   * This returns the same response type as getBalance; the implementation differs only in calling
   * /credit instead of /balance.
   */
  GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum client)
      throws TransportException;

  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
      throws TransportException {
    return getStatement(userId, size, page, null);
  }

  /**
   * The client-aware statement call is itself deprecated, so both getStatement overloads are.
   * getSupplyWalletStatement takes the same arguments but targets the supply wallet path.
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(String userId, String size, String page,
      ClientEnum client) throws TransportException;

  AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;

  /**
   * This takes its own request type but returns the same AddFuelCreditResponse as addCredit.
   */
  AddFuelCreditResponse addCashback(AddFuelCashbackRequest request) throws TransportException;

  /**
   * Checks the status of many wallet credits in one request. The implementation logs both the
   * request and the response and carries metrics annotations.
   */
  BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
      throws TransportException;

  /**
   * redeemFuelCredit takes the same request type but posts to the supply wallet and returns a
   * SupplyWalletTransactionResponseDto instead.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request) throws TransportException;

  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size, String page)
      throws TransportException {
    // size and page are strings and reach the service unchanged as query parameters.
    return getSupplyWalletStatement(userId, size, page, null);
  }

  SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size,
      String page, ClientEnum clientId) throws TransportException;

  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo, String transactionType)
      throws TransportException {
    // The null client is the third argument, between transactionNo and transactionType, matching
    // the order of the four-argument overload.
    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
      String transactionNo, ClientEnum clientId, String transactionType) throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws
      TransportException;

  /**
   * The whole request object becomes the JSON body for the self-account redemption endpoint.
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequestDto)
      throws TransportException;

  /**
   * client is a plain String here, not a ClientEnum. If it is null or empty, the implementation
   * falls back to the SUPPLY constant's name, and it sends the password in a form body rather than
   * in the query.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId, String amount,
      String vendorId, String client, String password)
      throws TransportException;

  /**
   * Both update and refund return only the generic BaseResponseDTO, with no call-specific payload
   * type.
   */
  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateDto)
      throws TransportException;

  BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto dto)
      throws TransportException;

  /**
   * The recharge is routed through the wallet service and returns the fastag client's
   * RechargeResponse.
   */
  RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest)
      throws TransportException;

  /**
   * Unlike the other lookups, userId is an Integer here and phoneNo is sent alongside it. A null
   * numeric argument reaches the service as the text null.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNo, Integer pageSize,
      Long timestamp, ClientEnum clientId) throws TransportException;

  /**
   * The clientId parameter is added only when client is non-null.
   */
  UserCouponInfoResponseDto getCoupons(String userId, ClientEnum client)
      throws TransportException;
}
