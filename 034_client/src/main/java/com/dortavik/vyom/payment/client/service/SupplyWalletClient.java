/*
 * Contract for calling the wallet service over HTTP: balance and statement reads, credit add and
 * redeem, bulk status checks, supply wallet statements and transaction details, account transfers,
 * transaction updates and a fastag recharge. Every method declares TransportException. The
 * deprecated shorter read overloads are default methods that forward to the clientId-taking forms
 * with a null clientId, so an implementation only supplies the full forms.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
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
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.fastag.client.dto.response.RechargeResponse;

public interface SupplyWalletClient {

  /**
   * @deprecated Please pass clientId with the api calls; this overload sends no clientId.
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String userId)
      throws TransportException {
    // In the shown implementation, a null clientId leaves the clientId query parameter out rather
    // than sending an empty value.
    return getBalance(userId, null);
  }

  /**
   * Implementations decide how a null clientId is sent; the deprecated overload always reaches
   * this method with null.
   */
  GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
      throws TransportException;

  /**
   * @deprecated Please pass clientId with the api calls; this overload sends no clientId.
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
      throws TransportException {
    return getStatement(userId, size, page, null);
  }

  /**
   * Unlike the other clientId-taking reads, this form is deprecated too, so both getStatement
   * overloads carry the marker.
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(
      String userId, String size, String page, ClientEnum clientId)
      throws TransportException;

  AddFuelCreditResponse addCredit(AddFuelCreditRequest addFuelCreditRequest)
      throws TransportException;

  /**
   * Checks a whole batch in one call; the reply holds a status per transaction id plus a list of
   * missing ids.
   */
  BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest bulkWalletCreditStatusCheckRequest)
      throws TransportException;

  /**
   * Returns RedeemFuelCreditResponse; redeemFuelCredit takes the same request type but returns a
   * supply wallet transaction response.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;

  /**
   * @deprecated Please pass clientId with the api calls; this overload sends no clientId.
   */
  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(
      String userId, String size, String page) throws TransportException {
    return getSupplyWalletStatement(userId, size, page, null);
  }

  SupplyWalletStatementResponseDto getSupplyWalletStatement(
      String userId, String size, String page, ClientEnum clientId)
      throws TransportException;

  /**
   * @deprecated Please pass clientId with the api calls; this overload sends no clientId.
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      String userId, String transactionNo) throws TransportException {
    return getSupplyWalletTransactionDetail(userId, transactionNo, null);
  }

  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
      String userId, String transactionNo, ClientEnum clientId)
      throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(
      RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;

  /**
   * Like updateWalletTransaction and fastagRecharge, this takes no clientId argument.
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      WalletAccountTransferRequestDto walletAccountTransferRequest)
      throws TransportException;

  /**
   * Returns the shared BaseResponseDTO rather than a wallet-specific type.
   */
  BaseResponseDTO updateWalletTransaction(
      SupplyWalletTransactionUpdateDto transactionUpdateRequest) throws TransportException;

  /**
   * Returns a response type from the fastag client library rather than a wallet DTO.
   */
  RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException;
}
