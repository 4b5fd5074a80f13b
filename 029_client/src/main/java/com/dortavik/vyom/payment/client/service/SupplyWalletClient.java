/*
 * Declares the calls a client makes to a supply wallet service: balance and credit lookups,
 * crediting and cashback, paged and filtered statements, transaction details, redemptions, account
 * transfers, fastag recharge, refunds, coupons and transaction limits. Every method may throw
 * TransportException. The default overloads add no logic of their own; each forwards to the
 * overload that takes a ClientEnum and passes null, so implementers write only the abstract
 * methods and must accept a null client. Page size and page number are Strings in the statement
 * methods but Integers in the fastag and fuel transaction queries.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

public interface SupplyWalletClient {

  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String userId) throws TransportException {
    // Forwards a null client to the two-argument overload, so implementations must accept a
    // missing client.
    return getBalance(userId, null);
  }

  GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum client)
      throws TransportException;

  /**
   * Returns the same response type as getBalance, so credit figures come back in the balance
   * response shape.
   */
  GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum client)
      throws TransportException;

  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
      throws TransportException {
    // Forwards to an overload that is itself deprecated, so both statement overloads carry the
    // deprecation.
    return getStatement(userId, size, page, null);
  }

  @Deprecated
  GetFuelWalletStatementResponse getStatement(String userId, String size, String page,
      ClientEnum client) throws TransportException;

  AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;

  /**
   * Shares AddFuelCreditResponse with addCredit, so callers handle both outcomes with one type.
   */
  AddFuelCreditResponse addCashback(AddFuelCashbackRequest request) throws TransportException;

  BulkWalletCreditStatusResponse getBulkStatus(
      BulkWalletCreditStatusCheckRequest bulkWalletCreditStatusCheckRequest)
      throws TransportException;

  /**
   * Takes the same request as redeemFuelCredit but returns a different response type, so moving a
   * caller between them changes how it reads the result.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request)
      throws TransportException;

  @Deprecated
  default SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId,
      String size, String page) throws TransportException {
    // Passes a null client, as the other deprecated overloads do.
    return getSupplyWalletStatement(userId, size, page, null);
  }

  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId,
      String size, String page, ClientEnum client) throws TransportException;

  /**
   * The start and end times are boxed Longs, so callers may pass null for either end.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page,
                                                                      Long startTime, Long endTime, ClientEnum clientEnum)
          throws TransportException;

  /**
   * Unlike getSupplyWalletFilteredStatement, this adds a filter type and returns the detailed
   * statement type shared with getSupplyWalletStatement.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId,
                    String size, String page, Long fromDate, Long toDate,
                    SupplyWalletFilterTypeEnum type, ClientEnum clientEnum) throws TransportException;

  /**
   * Takes all its input in one request object, with no separate user or paging arguments.
   */
  SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
         WalletTransactionRequestDto walletTransactionRequestDto)throws TransportException;

  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
         String transactionNo, String transactionType) throws TransportException {
    // The null sits third because the four-argument overload places the client before the
    // transaction type.
    return getSupplyWalletTransactionDetail(userId, transactionNo, null , transactionType);
  }

  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
        String transactionNo, ClientEnum client,
        String transactionType) throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
      throws TransportException;

  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequestDto)
      throws TransportException;

  /**
   * Unlike initiateAccountTransfer, every input is a separate String, including the amount, the
   * client and a password, and the client is a String rather than a ClientEnum.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String bookingId,
      String amount, String supplierId, String client, String password)
      throws TransportException;

  /**
   * Returns only the base response, with no transaction-specific payload.
   */
  BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto)throws TransportException;

  /**
   * Returns the same transaction response type as redeemFuelCredit and both transfer calls.
   */
  SupplyWalletTransactionResponseDto fastagRecharge(
      FastagRechargeRequest fastagRechargeRequest) throws TransportException;

  /**
   * Unlike the statement methods, userId and pageSize are Integers.
   */
  SupplyWalletStatementResponseDto fastagTransactions(Integer userId, String beneficiary, Integer pageSize,
      Long timestamp, ClientEnum client) throws TransportException;

  /**
   * Like updateWalletTransaction, yields only the base response.
   */
  BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto supplyWalletTransactionsRefundDto) throws TransportException;



  /**
   * Same parameter order as fastagTransactions, with a phone number in place of the beneficiary.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum,
      Integer pageSize, Long timestamp, ClientEnum client) throws TransportException;

  UserCouponInfoResponseDto getCouponsForFuel(String userId,ClientEnum client) throws TransportException;

  FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum client) throws TransportException;

  /**
   * Uses a String user id and String paging, unlike beneficiaryFuelTransactions, and returns the
   * detailed statement type.
   */
  SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId,
      String size, String page, String beneficiaryPaymentId, ClientEnum client) throws TransportException;

  /**
   * The count comes wrapped in IntegerResponseDto, keyed by an Integer user id rather than the
   * String ids most methods here take.
   */
  IntegerResponseDto getNumTransactions(Integer userId, String transactionType, ClientEnum client)
      throws TransportException;

  /**
   * Amount and count are Integers, so only whole amounts can be passed; the answer comes wrapped
   * in a BooleanResponseDto.
   */
  BooleanResponseDto validateAmount(Integer userId,
      String transactionType, Integer numTransactions, Integer amount,
      ClientEnum client) throws TransportException;
}
