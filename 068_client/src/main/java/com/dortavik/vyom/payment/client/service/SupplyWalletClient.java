/*
 * Contract for a supply-side wallet: reading balances and credits, adding money, cashback and
 * manual credits, redeeming credit, making transfers and manual debits, reading statements in
 * several filtered and paged forms, and validating or counting transactions. Most read calls carry
 * a ClientEnum naming the caller, while most write calls take a request DTO. None of its methods
 * declares ServiceException; each declares TransportException and the three javax.crypto
 * exceptions.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddRealMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddDortavikMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualDebitRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ReverseIncentiveRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.WalletCreditResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface SupplyWalletClient extends RegisterWebClient {

  /**
   * Balance and credits share a signature and a response type, and both are keyed by a String
   * payments id plus the calling client.
   */
  GetFuelWalletBalanceResponse getBalance(String paymentsId, ClientEnum client) throws
      TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  GetFuelWalletBalanceResponse getCredits(String paymentsId, ClientEnum client) throws
      TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  /**
   * addCredit takes a real-money request and addCashback a separate request type, yet both return
   * the same credit response, as manualCredit below also does.
   */
  WalletCreditResponse addCredit(AddRealMoneyToWalletRequest addRealMoneyToWalletRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  WalletCreditResponse addCashback(
      AddDortavikMoneyToWalletRequest addRealMoneyToWalletRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  BulkWalletCreditStatusResponse getBulkStatus(
      BulkWalletCreditStatusCheckRequest bulkWalletCreditStatusCheckRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Start and end times are plain Strings, so the interface fixes no format;
   * includeTransactionBreakUp is a boxed Boolean and may be null.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(
      String walletId, String startTime, String endTime, ClientEnum client,
      Boolean includeTransactionBreakUp)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Paging uses startPageNo and pageSize as boxed Longs, and the wallet is named by a supply id
   * rather than the wallet id used by getSupplyWalletStatement.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(
      String supplyBeId, String transactionStartTime, String transactionEndTime,
      Long startPageNo, Long pageSize, ClientEnum client)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * A third statement form: it is keyed by user id, paged by pageNumber and pageSize, and narrowed
   * by a SupplyWalletFilterTypeEnum, and it returns the same detailed type as the unfiltered call.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(
      String userId, String startTime, String endTime, Long pageNumber, Long pageSize,
      SupplyWalletFilterTypeEnum filter, ClientEnum client)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Builds a statement from explicit transaction ids carried in a DTO and, unlike the other
   * statement calls, takes no ClientEnum.
   */
  SupplyWalletDetailedStatementResponseDto
      getStatementForTransactionIds(WalletTransactionRequestDto transactionIds)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * This three-argument form forwards to the overload below with a null ClientEnum in third
   * position, between transactionId and transactionType. Whatever that overload does with a null
   * client is what callers of this form get.
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String supplyBeId,
      String transactionId, String transactionType)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    return getSupplyWalletTransactionDetail(supplyBeId, transactionId, null, transactionType);
  }

  /**
   * The overload that handles the request: client sits between transactionId and transactionType,
   * so positional calls must keep that order.
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String supplyBeId,
      String transactionId, ClientEnum client, String transactionType)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto requestDto)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Unlike initiateAccountTransfer, this form takes loose Strings, with the amount itself a
   * String, so parsing the amount and transaction type falls to the implementation.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(
      String userId, String transactionType, String amount, String remarks,
      String requestOwner)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  /**
   * Updating and refunding an existing wallet transaction each take their own DTO and return only
   * the base response.
   */
  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateDto)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest fastagRechargeRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Takes a count and an offset as boxed values, any of which may be null, and returns a statement
   * type that differs from the detailed one.
   */
  SupplyWalletStatementResponseDto fastagTransactions(Integer where, String paymentsId, Integer numberOfTransactions,
      Long optionsOffset, ClientEnum clientDto) throws TransportException,
      BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionRefundDto refundDto)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  FuelTransactionResponseDto beneficiaryFuelTransactions(Integer attempt, String beneficiaryId,
      Integer length, Long offset,
      ClientEnum client) throws TransportException, BadPaddingException,
      InvalidKeyException, IllegalBlockSizeException;

  /**
   * Both coupon lookups take the same arguments, a supply id, the client and a boxed Integer
   * amount, but return different response types.
   */
  UserCouponInfoResponseDto getCouponsForFuel(String supplyBeId, ClientEnum client, Integer amount)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  FastagCouponResponseDto getCouponsForFastag(String supplyBeId, ClientEnum client, Integer amount)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  /**
   * fuel and fastag are passed as Strings rather than booleans, so the values they accept are set
   * by the implementation.
   */
  SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId,
      String beneficiaryId,
      String fuel, String fastag, ClientEnum client)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Counts transactions for an Integer wallet id, whereas getSupplyWalletStatement names the
   * wallet by a String; time is an unparsed String.
   */
  IntegerResponseDto getNumTransactions(Integer walletId, String time, ClientEnum client)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;


  /**
   * Answers yes or no in a BooleanResponseDto; each numeric argument is a boxed Integer, so nulls
   * can reach the implementation.
   */
  BooleanResponseDto validateAmount(Integer beneficiaryId, String time, Integer transactionType,
      Integer amount, ClientEnum client)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Takes only a beneficiary id, with no client or amount, so how much is converted is decided by
   * the implementation.
   */
  BaseResponseDTO convertCreditToCash(
      String beneficiaryId)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  BaseResponseDTO reverseIncentive(ReverseIncentiveRequest reverseIncentiveRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Manual debit and manual credit are separate calls with separate request types: the debit
   * returns a transaction response and the credit returns a credit response.
   */
  SupplyWalletTransactionResponseDto manualDebit(ManualDebitRequest manualDebitRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  WalletCreditResponse manualCredit(ManualCreditRequest manualCreditRequest)
      throws TransportException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Returns its own transfer response type rather than the shared transaction response used by the
   * account transfers.
   */
  WalletToWalletTransferResponseDto walletToWalletTransfer(WalletToWalletTransferRequestDto walletToWalletTransferRequestDto)
          throws TransportException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException;
}
