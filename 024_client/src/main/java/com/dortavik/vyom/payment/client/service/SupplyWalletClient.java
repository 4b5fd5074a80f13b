package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.ReverseIncentiveRequest;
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
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

/**
 * Unlike the other clients, registration here also takes an auth key along with the base URL.
 */
public interface SupplyWalletClient {


  /**
   * registerWebServiceUrl of wallet service
   *
   * @param serviceUrl : baseUrl of wallet service
   * @param authKey : authentication key of wallet service
   */
  void registerWebServiceUrl(final String serviceUrl, final String authKey);


  /**
   * Gets the current balance available in virtual wallet of the user
   *
   * @param userId
   * @return GetFuelWalletBalanceResponse which has balance field.
   */
  GetFuelWalletBalanceResponse getBalance(final String userId, final ClientEnum clientEnum) throws TransportException;


  /**
   * Gets the credits of the beneficiary
   *
   * @param userId Beneficiary's user_id
   * @return Balance details present in virtual wallet of beneficiary
   * @throws TransportException
   */
  GetFuelWalletBalanceResponse getCredits(final String userId, final ClientEnum clientEnum) throws TransportException;

  /**
   * @param userId beneficiary's user_id
   * @param size No. of records in result set
   * @param page The page no.
   * @return Returns the paginated response
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(final String userId,
      final String size, final String page) throws TransportException {
    // Passes a null client, so the single-client overload below must accept null.
    return this.getStatement(userId, size, page, null);
  }


  /**
   * @param userId beneficiary's user_id
   * @param size No. of records in result set
   * @param page The page no.
   * @return Returns the paginated response
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(final String userId,
      final String size, final String page, final ClientEnum clientEnum) throws TransportException;

  /**
   * Add Fuel credit to beneficiary wallet
   * @param addFuelCreditRequest: Request to add credit
   * @return AddFuelCreditResponse
   * @throws TransportException
   */
  AddFuelCreditResponse addCredit(
      AddFuelCreditRequest addFuelCreditRequest) throws TransportException;

  /**
   * Add Fuel cashback to beneficiary wallet
   * @param addFuelCashbackRequest: Request to add cashback
   * @return AddFuelCreditResponse
   * @throws TransportException
   */
  AddFuelCreditResponse addCashback(
      AddFuelCashbackRequest addFuelCashbackRequest) throws TransportException;

  /**
   * Checks the status of several wallet credits in one call.
   */
  BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request) throws TransportException;

  /**
   * Days, statement type and dates are passed as Strings, so any parsing and validation happen
   * beyond this interface.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String withInDays, String statementTypeStr,
      ClientEnum client, Boolean isFixPositive)throws TransportException;

  /**
   * Paging here uses Long pageSize and page, while fastagTransactions takes a String page size and
   * an Integer page.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId,
      String fromDate, String toDate, Long pageSize, Long page, ClientEnum client)
      throws TransportException;

  /**
   * Same paging as the filtered statement, narrowed by a SupplyWalletFilterTypeEnum.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId,
      String fromDate, String toDate, Long pageSize, Long page,
      SupplyWalletFilterTypeEnum filterType, ClientEnum client) throws TransportException;

  /**
   * Fetches statement rows only for the transaction ids carried in the request.
   */
  SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
      WalletTransactionRequestDto walletTransactionRequestDt) throws TransportException;

  /**
   * Passes a null client; the four-argument overload must handle that.
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail( String userId,
      String transactionNo, String transactionType)throws TransportException {
    return this.getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  /**
   * The client sits third, before transactionType, unlike the deprecated overload's order.
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail( String userId,
      String transactionNo, ClientEnum client, String transactionType)throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(
      RedeemFuelCreditRequest redeemFuelCreditRequest)throws TransportException;

  /**
   * The transfer details all travel inside the request DTO.
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer( WalletAccountTransferRequestDto walletAccountTransferRequesDtot)
      throws TransportException;

  /**
   * Amount is a String, so its format is checked only wherever the request is handled.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer( String fromAccountId,
      String toAccountId, String amount, String note, String performedBy) throws TransportException;

  /**
   * Returns only the base response, with no transaction detail.
   */
  BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto) throws TransportException;

  SupplyWalletTransactionResponseDto fastagRecharge(
      FastagRechargeRequest fastagRechargeRequest) throws TransportException;

  /**
   *
   * @param userId beneficiary's user id
   * @param pageSize No. of records in result set
   * @param page The page no.
   * @param time the time from which statement has to be generated
   * @param requestedUserType userType
   * @return Returns the paginated response
   */
  SupplyWalletStatementResponseDto fastagTransactions(final Integer userId,
      final String pageSize, final Integer page, final Long time, ClientEnum requestedUserType)
      throws TransportException;


  /**
   * Takes a SupplyWalletTransactionsRefundDto for the refund request.
   */
  BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto ibtAccountRequestDto)
      throws TransportException;

  /**
   * Both pageNum and page are taken; this interface does not say which one governs paging.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(final Integer pageNum,
      final String pageSize, final Integer page, final Long time, ClientEnum requestedUserType)throws TransportException;

  /**
   * Limit is boxed and may be null.
   */
  UserCouponInfoResponseDto getCouponsForFuel(String userId, ClientEnum client, final Integer limit)
      throws TransportException;

  FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum client, final Integer limit)
      throws TransportException;

  /**
   * detailedFor is a free String rather than an enum, so its allowed values are not checked by the
   * types here.
   */
  SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions( String userId, String fromDate,
      String toDate, String detailedFor, ClientEnum clientType)throws TransportException;


  /**
   * Returns the count wrapped in an IntegerResponseDto, not a plain int.
   */
  IntegerResponseDto getNumTransactions(final Integer userId,
      final String distanceFrom, final ClientEnum requestedUserType)
      throws TransportException;

  /**
   * Amount and units are whole Integers; the outcome comes back as a BooleanResponseDto.
   */
  BooleanResponseDto validateAmount(
      final Integer amount, final String transactionType, final Integer units,
      final Integer transporterId, final ClientEnum clientEnum) throws TransportException;

  BaseResponseDTO convertCreditToCash(
      final String userId) throws TransportException;

  /**
   * Reverses an incentive described by the request; only a base response comes back.
   */
  BaseResponseDTO reverseIncentive(
      ReverseIncentiveRequest reverseIncentiveRequest) throws TransportException;

}
