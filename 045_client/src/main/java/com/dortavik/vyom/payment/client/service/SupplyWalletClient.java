/*
 * Declares the calls a caller makes to the fuel and supply wallet endpoints, one method per HTTP
 * route named in each Javadoc. Older overloads without a ClientEnum are default methods that
 * forward to the newer overload with a null client, so an implementation only has to provide the
 * abstract methods. Reads take uid, page size and page as strings; writes take a request object
 * and return the endpoint's typed response, and every method may throw TransportException.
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
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.fastag.client.dto.response.RechargeResponse;

/**
 * An implementation supplies each abstract method; the deprecated defaults need no override, and
 * overriding one would stop it reaching the overload that takes a ClientEnum.
 */
public interface SupplyWalletClient {
  /**
   * GET /fe/wallet/balance?uid=
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String uid) throws TransportException {
    // Passing null means no client is chosen; SupplyWalletClientImpl then leaves clientId out of
    // the query rather than sending an empty value.
    return getBalance(uid, null);
  }

  /**
   * GET /fe/wallet/balance?uid=&clientId=
   */
  GetFuelWalletBalanceResponse getBalance(String uid, ClientEnum clientId) throws TransportException;

  /**
   * GET /fe/wallet/statement?uid=&size=&page=
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String uid, String size, String page) throws TransportException {
    // Forwards to the four-argument form with a null client; that target is deprecated too, so
    // this chain ends on a deprecated method.
    return getStatement(uid, size, page, null);
  }

  /**
   * GET /fe/wallet/statement?clientId=&uid=&size=&page=
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(String uid, String size, String page, ClientEnum clientId)
      throws TransportException;

  /**
   * POST /fe/wallet/add
   */
  AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;

  /**
   * POST /fe/wallet/redeem
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request) throws TransportException;

  /**
   * GET /fe/wallet/supply/statement?uid=&size=&page=
   */
  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(String uid, String size, String page)
      throws TransportException {
    // Same null-client forwarding as getBalance; with SupplyWalletClientImpl, uid, size and page
    // are the only query parameters sent.
    return getSupplyWalletStatement(uid, size, page, null);
  }

  /**
   * GET /fe/wallet/supply/statement?clientId=&uid=&size=&page=
   */
  SupplyWalletStatementResponseDto getSupplyWalletStatement(String uid, String size, String page,
      ClientEnum clientId) throws TransportException;

  /**
   * GET /fe/wallet/supply/transaction/detail?uid=&tno=
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid, String tno)
      throws TransportException {
    // Forwards with a null client, so only uid and tno reach the query string.
    return getSupplyWalletTransactionDetail(uid, tno, null);
  }

  /**
   * GET /fe/wallet/supply/transaction/detail?clientId=&uid=&tno=
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid, String tno, ClientEnum clientId)
      throws TransportException;

  /**
   * POST /fe/wallet/supply/redeem/fuel
   */
  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws TransportException;

  /**
   * POST /fe/wallet/supply/redeem/self-account
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request) throws TransportException;

  /**
   * POST /fe/wallet/supply/update/transaction
   */
  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request) throws TransportException;

  /**
   * POST /fe/wallet/supply/fastag/recharge
   * 
   * @param rechargeRequest {userId,clientId,amount,customerId,vehicleNumber,transactionNo}
   */
  RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException;
}
