/*
 * Declares the client contract for a remote wallet service: statement and balance lookups, payment
 * detail and CN-credit status checks, virtual account details, adding money either in an
 * initiate/complete pair or directly, refunds, clearing transactions and listing payment modes.
 * Every method declares both TransportException and ServiceException, so callers must handle or
 * propagate both. The interface extends RegisterWebClient, so implementations also take on that
 * contract.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentmode.PaymentModeResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.List;

/**
 * Each method returns a single typed DTO per call; the interface itself keeps no state between
 * calls.
 */
public interface WalletPaymentServiceClient extends RegisterWebClient {

  WalletStatementResponseDto getWalletStatement(String userId) throws TransportException, ServiceException;

  /**
   * size and page are typed as strings, and the implementation forwards them unparsed as query
   * parameters, so the client does no numeric checking.
   */
  WalletStatementResponseDto getWalletStatement(String userId, String size, String page) throws TransportException, ServiceException;

  BalanceDto getWalletBalance(String userId) throws TransportException, ServiceException;

  /**
   * The implementation posts the whole list as the request body rather than as query parameters.
   */
  BalanceDto getWalletBalanceSum(List<String> userIds) throws TransportException, ServiceException;

  PaymentCompletePgResponseDto getPaymentDetail(String transactionNo) throws TransportException, ServiceException;

  BooleanResponseDto statusforCNCredit(String transactionNo) throws TransportException, ServiceException;


  /**
   * The implementation puts all four values into the query map without null checks.
   */
  VirtualAccountDetailDto getAccountDetails(String userId,String phoneNumber, String emailId, String payMode) throws TransportException, ServiceException;

  PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto) throws TransportException, ServiceException;

  PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompleteDto) throws TransportException, ServiceException;

  BalanceDto refund(WalletRefundDto walletRefundDto) throws TransportException, ServiceException;

  BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException, ServiceException;

  BooleanResponseDto clearTransactions(String userId)
      throws TransportException, ServiceException;

  PaymentModeResponseDto getGenericWalletPaymentModes(String userId, String clientId)
      throws TransportException, ServiceException;
}
