/*
 * Declares the calls made to the supply wallet service: balances and credits, statements,
 * transaction detail, credit adding and redemption, account transfers, status updates, refunds,
 * FASTag recharge, beneficiary fuel transactions and coupons. Each deprecated default overload
 * forwards to the newer signature with a null ClientEnum, so implementers supply only the abstract
 * methods. Every call may throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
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

public interface SupplyWalletClient {

  /**
   * Kept for callers without a client id; it forwards null and leaves the handling of a missing
   * ClientEnum to the implementation.
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(
      String userId) throws TransportException {
    return getBalance(userId, null);
  }

  GetFuelWalletBalanceResponse getBalance(
      String userId, ClientEnum clientId) throws TransportException;

  /**
   * Returns the same response type as getBalance, so credits come back in a
   * GetFuelWalletBalanceResponse.
   */
  GetFuelWalletBalanceResponse getCredits(
      String userId, ClientEnum clientId) throws TransportException;

  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
      throws TransportException {
    return getStatement(userId, size, page, null);
  }

  /**
   * Although deprecated, this overload is abstract and is the target of the three-argument
   * default, so implementations still have to provide it.
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(String userId, String size, String page,
      ClientEnum clientId)
      throws TransportException;

  AddFuelCreditResponse addCredit(AddFuelCreditRequest addFuelCreditRequest) throws TransportException;

  BulkWalletCreditStatusResponse getBulkStatus(
      BulkWalletCreditStatusCheckRequest bulkStatusCheckRequest)
      throws TransportException;

  /**
   * Deprecated; redeemFuelCredit takes the same RedeemFuelCreditRequest but returns a
   * SupplyWalletTransactionResponseDto.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;

  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size,
      String page)
      throws TransportException {
    return getSupplyWalletStatement(userId, size, page, null);
  }

  SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size, String page,
      ClientEnum clientId)
      throws TransportException;

  /**
   * The forwarded call puts null in the third position because the full overload takes clientId
   * before transactionType.
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
      String transactionNo,
      String transactionType)
      throws TransportException {
    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  /**
   * Full form of the lookup; transactionType is a free String, not an enum.
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
      String transactionNo,
      ClientEnum clientId,
      String transactionType) throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(
      RedeemFuelCreditRequest redeemFuelCreditRequest) throws TransportException;

  /**
   * Returns the same SupplyWalletTransactionResponseDto type as redeemFuelCredit.
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException;

  /**
   * Returns only a BaseResponseDTO, so the caller gets no updated transaction back.
   */
  BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto)
      throws TransportException;

  /**
   * The whole batch goes in one call, and the result is a single BaseResponseDTO rather than one
   * per entry.
   */
  BaseResponseDTO refundWalletTransaction(
      SupplyWalletTransactionsRefundDto supplyWalletTransactionsRefundDto) throws TransportException;

  RechargeResponse fastagRecharge(FastagRechargeRequest fastagRechargeRequest)
      throws TransportException;

  /**
   * Filters by driverId and vehicleNumber with a page index; beneficiaryClientId is a Long
   * identifier separate from the ClientEnum clientId.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(
      Integer driverId,
      String vehicleNumber,
      Integer page,
      Long beneficiaryClientId,
      ClientEnum clientId)
      throws TransportException;

  /**
   * Looks up coupons by a beneficiary id string rather than the userId that the other calls take.
   */
  UserCouponInfoResponseDto getCoupons(String instaBeneficiaryId, ClientEnum clientId) throws
      TransportException;
}
