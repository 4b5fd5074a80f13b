/*
 * Declares the operations a caller uses against the supply wallet web service: balances,
 * statements and filtered statements, credits, cashback, refunds, fuel and FASTag transactions,
 * coupons and account transfers. URLs are registered by key, and every other method declares the
 * checked TransportException, so callers must handle a transport failure on each call. The three
 * default methods are deprecated shims that fill in null for the client argument and delegate to
 * the wider form.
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
import com.dortavik.vyom.payment.client.dto.response.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

public interface SupplyWalletClient {

  /**
   * Takes a key alongside each URL, so an implementation can hold more than one endpoint, unlike
   * the single-URL eligibility client.
   */
  void registerWebServiceUrl(String key, String url);

  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String userId) throws TransportException {
    // Passes null as the client, leaving its handling to the two-argument form.
    return getBalance(userId, null);
  }

  /**
   * Callers that have a ClientEnum use this form; the userId of the deprecated overload arrives
   * here as beneficiaryId.
   */
  GetFuelWalletBalanceResponse getBalance(String beneficiaryId, ClientEnum clientId)
      throws TransportException;

  GetFuelWalletBalanceResponse getCredits(String beneficiaryId, ClientEnum clientId)
      throws TransportException;

  /**
   * Passes size and page through in the order the four-argument form declares.
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size,
      String page) throws TransportException {
    // Also forwards a null client. The target is itself deprecated, so no non-deprecated method
    // here takes size before page.
    return getStatement(userId, size, page, null);
  }


  @Deprecated
  GetFuelWalletStatementResponse getStatement(String beneficiaryId, String size, String page,
      ClientEnum clientId) throws TransportException;


  AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;


  /**
   * Returns the same AddFuelCreditResponse as addCredit, though it takes its own request type.
   */
  AddFuelCreditResponse addCashback(AddFuelCashbackRequest request) throws TransportException;


  BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
      throws TransportException;

  /**
   * redeemFuelCredit accepts the same RedeemFuelCreditRequest but returns a
   * SupplyWalletTransactionResponseDto rather than a RedeemFuelCreditResponse.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request) throws TransportException;

  /**
   * Returns wallet statement for the user.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String beneficiaryId,
      String page, String size, ClientEnum client, Boolean ignorePaymentInfo)
      throws TransportException;

  /**
   * Page comes before size here, as in getSupplyWalletStatement and the reverse of getStatement.
   * Both are passed as strings, while the date bounds are Long.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String beneficiaryId,
      String page, String size, Long fromDate, Long toDate, ClientEnum client)
      throws TransportException;

  /**
   * Like the filtered statement, but it also takes a SupplyWalletFilterTypeEnum and returns the
   * detailed statement type.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String beneficiaryId,
      String page, String size, Long fromTime, Long toTime,
      SupplyWalletFilterTypeEnum supplyWalletFilterType, ClientEnum client)
      throws TransportException;

  SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
      WalletTransactionRequestDto walletTransactionRequestDto) throws TransportException;


  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
      String transactionNo, String transactionType) throws TransportException {
    // Forwards transactionType into the fourth parameter, which the wider form names serialNumber,
    // and passes null as the client; transactionNo becomes transactionId.
    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String beneficiaryId,
      String transactionId,
      ClientEnum client, String serialNumber)
      throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
      throws TransportException;

  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException;

  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request) throws TransportException;

  SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest request) throws TransportException;

  /**
   * Unlike most lookups here, beneficiaryId and size are Integer while page stays a String, so
   * callers must convert accordingly.
   */
  SupplyWalletStatementResponseDto fastagTransactions(Integer beneficiaryId, String page, Integer size, Long fromTime,
      ClientEnum client) throws TransportException;

  /**
   * Credit back wallets
   */
  BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto supplyWalletTransactionsRefundDto)
      throws TransportException;

  /**
   * Returns the beneficiary's fuel transactions.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(Integer beneficiaryId, String page, Integer size, Long fromTime,
      ClientEnum client) throws TransportException;

  /**
   * The amount is an Integer here, whereas validateAmount takes it as a String.
   */
  UserCouponInfoResponseDto getCouponsForFuel(String beneficiaryId, ClientEnum clientEnum, Integer amount) throws TransportException;

  FastagCouponResponseDto getCouponsForFastag(String beneficiaryId, ClientEnum clientEnum, Integer amount) throws TransportException;

  /**
   * filterType is a free String here, not the SupplyWalletFilterTypeEnum used by
   * getSupplyWalletStatementForFilter.
   */
  SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String beneficiaryId,
      String page, String size, String filterType, ClientEnum client) throws TransportException;

  IntegerResponseDto getNumTransactions(Integer beneficiaryId, String days, ClientEnum client) throws TransportException;

  /**
   * Takes two client arguments as distinct parameters, an Integer client and a ClientEnum
   * clientEnum, plus an Integer updateLimit; the amount is a String.
   */
  BooleanResponseDto validateAmount(Integer beneficiaryId, String amount, Integer updateLimit, Integer client, ClientEnum clientEnum) throws TransportException;

  /**
   * Takes only the beneficiary id, with no client argument.
   */
  BaseResponseDTO convertCreditToCash(String beneficiaryId) throws TransportException;

  /**
   * All five arguments are strings, including the amount, and no ClientEnum is passed, unlike
   * initiateAccountTransfer, which takes a whole request DTO.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String vehicleNo, String remAcc, String benAcc,
      String amount, String remarks) throws TransportException;

}
