package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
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
 * Several deprecated default methods forward to their newer overloads with a null ClientEnum, so
 * implementations of those overloads must accept a null client.
 */
public interface SupplyWalletClient {

  /**
   * Get balance.
   *
   * @param userId {@link String} user id
   * @return {@link GetFuelWalletBalanceResponse}
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(final String userId) throws TransportException {
    // Passes a null client; the implementing overload decides what a missing client means.
    return getBalance(userId, null);
  }

  /**
   * Get balance.
   *
   * @param userId {@link String} user id
   * @return {@link GetFuelWalletBalanceResponse}
   */
  GetFuelWalletBalanceResponse getBalance(final String userId, final ClientEnum client)
      throws TransportException;

  /**
   * Get Credits.
   *
   * @param userId {@link String} user id
   * @return {@link GetFuelWalletBalanceResponse}
   */
  GetFuelWalletBalanceResponse getCredits(final String userId, final ClientEnum client)
      throws TransportException;

  /**
   * Get wallet statement.
   *
   * @param size   {@link String} size of the page
   * @param page   {@link String} page number
   * @param userId {@link String} userId
   * @return {@link GetFuelWalletStatementResponse}
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(
      final String userId,
      final String size,
      final String page)
      throws TransportException {
    // Forwards with a null client; the four-argument overload is itself deprecated, so both paths
    // end at that one implementation.
    return getStatement(userId, size, page, null);
  }

  /**
   * Get wallet statement.
   *
   * @param size   {@link String} size of the page
   * @param page   {@link String} page number
   * @param userId {@link String} userId
   * @return {@link GetFuelWalletStatementResponse}
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(
      final String userId,
      final String size,
      final String page,
      final ClientEnum client)
      throws TransportException;

  /**
   * Add credit to wallet.
   *
   * @param addFuelCreditRequest {@link AddFuelCreditRequest}
   * @return {@link AddFuelCreditResponse}
   */
  AddFuelCreditResponse addCredit(AddFuelCreditRequest addFuelCreditRequest)
      throws TransportException;

  /**
   * Checks the status of earlier bulk credit requests; transport failures surface as
   * TransportException rather than as an error response.
   */
  BulkWalletCreditStatusResponse getBulkStatus(
      BulkWalletCreditStatusCheckRequest bulkWalletCreditStatusCheckRequest)
      throws TransportException;

  /**
   * Redeem credit from wallet.
   *
   * @param redeemFuelCreditRequest {@link RedeemFuelCreditRequest}
   * @return {@link RedeemFuelCreditResponse}
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;

  /**
   * Get wallet Statement with supply granular categories
   *
   * @param size             {@link String} size of the page
   * @param page             {@link String} page number
   * @param userId           {@link String} userId
   * @return {@link SupplyWalletStatementResponseDto}
   */
  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(
      final String userId,
      final String size,
      final String page)
      throws TransportException {
    // Forwards with a null client to the overload that takes a ClientEnum.
    return getSupplyWalletStatement(userId,size,page,  null);
  }

  SupplyWalletStatementResponseDto getSupplyWalletStatement(
      final String userId,
      final String size,
      final String page,
      final ClientEnum client)
      throws TransportException;

  /**
   * Get details of transaction
   * @param transactionNo {@link String} transaction number
   * @param userId {@link String} userId
   * @return {@link SupplyWalletTransactionDetailDto}
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      final String userId,
      final String transactionNo,
      final String transactionType) throws TransportException {
    // Argument order differs between overloads: here the transaction type comes third, while the
    // delegate takes the client third and the type fourth, so a swap would compile but pass the
    // wrong value.
    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  /**
   * Client comes before transactionType in this overload, unlike the other client-aware methods,
   * where it is last.
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      final String userId,
      final String transactionNo,
      final ClientEnum client,
      final String transactionType)
      throws TransportException;

  /**
   * Withdraw balance from wallet
   * @param redeemFuelCreditRequest {@link RedeemFuelCreditRequest}
   * @return {@link SupplyWalletTransactionResponseDto}
   */
  SupplyWalletTransactionResponseDto redeemFuelCredit(
      RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;

  /**
   * initiate account transfer from the account
   * @param walletAccountTransferRequestDto {@link WalletAccountTransferRequestDto}
   * @return {@link SupplyWalletTransactionResponseDto}
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequestDto)
      throws TransportException;

  /**
   * Update a wallet transaction
   * @param supplyWalletTransactionUpdateDto {@link SupplyWalletTransactionUpdateDto}
   * @return {@link BaseResponseDTO}
   */
   BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto)
      throws TransportException;

  /**
   * Returns the recharge response type from the fastag client package rather than a payment DTO,
   * so callers handle a different response shape here.
   */
  public RechargeResponse fastagRecharge(FastagRechargeRequest request)
      throws TransportException;

  /**
   * get the list of fuel transactions made using a wallet id
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(
      final Integer page,
      final String startDate,
      final Integer size,
      final Long timeInMillis,
      final ClientEnum client
  ) throws TransportException;

  /**
   * get all the credit funds for a wallet id
   */
  UserCouponInfoResponseDto getCoupons(
      final String userId,
      final ClientEnum client
  ) throws TransportException;

}
