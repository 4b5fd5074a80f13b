/*
 * Declares the operations for reading and moving money in a fuel wallet and a supply wallet:
 * balance, statements, transaction detail, credit, redemption, account transfer, transaction
 * update, FASTag recharge and beneficiary history. Each method is a remote call and can throw
 * TransportException. The deprecated default overloads take no ClientEnum and pass null to the
 * overload that does, so an implementation only has to handle the client-aware forms. Where a
 * default forwards to a deprecated abstract method, as getStatement does, that method must still
 * be implemented.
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

public interface SupplyWalletClient {

  /**
   * Passing null here means the call carries no client identity; callers that know their client
   * should use the two-argument form.
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String uid)
      throws TransportException {
    return getBalance(uid, null);
  }

  GetFuelWalletBalanceResponse getBalance(String uid, ClientEnum clientId)
      throws TransportException;

  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String uid, String size, String page)
      throws TransportException {
    return getStatement(uid, size, page, null);
  }

  /**
   * Still abstract despite being deprecated, so every implementation must provide it for the
   * three-argument default to work.
   */
  @Deprecated
  GetFuelWalletStatementResponse getStatement(String uid, String size, String page,
      ClientEnum clientId)
      throws TransportException;

  AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;

  /**
   * Takes the same request type as redeemFuelCredit but returns the older RedeemFuelCreditResponse
   * rather than a supply wallet transaction result.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request) throws TransportException;

  @Deprecated
  default SupplyWalletStatementResponseDto getSupplyWalletStatement(String uid, String size,
      String page) throws TransportException {
    return getSupplyWalletStatement(uid, size, page, null);
  }

  SupplyWalletStatementResponseDto getSupplyWalletStatement(String uid, String size, String page,
      ClientEnum clientId)
      throws TransportException;

  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid,
      String transactionNo)
      throws TransportException {
    return getSupplyWalletTransactionDetail(uid, transactionNo, null);
  }

  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String uid,
      String transactionNo, ClientEnum clientId)
      throws TransportException;

  /**
   * Newer redemption path whose result is a SupplyWalletTransactionResponseDto, the same type
   * initiateAccountTransfer returns.
   */
  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request)
      throws TransportException;

  SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request)
      throws TransportException;

  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request) throws TransportException;

  RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException;

  /**
   * Unlike the other lookups, uid is an Integer here and there is no deprecated overload without
   * clientId.
   */
  SupplyWalletStatementResponseDto beneficiaryFuelTransactions(Integer uid,
      String beneficiaryNumber, String size, String page, ClientEnum clientId)
      throws TransportException;
}
