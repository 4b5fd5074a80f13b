/*
 * Declares wallet calls for statements, balance, payment detail, virtual account details, starting
 * and completing a gateway payment, refunds, top-ups and clearing transactions. Both refund and
 * add return a BalanceDto, and every method except URL registration declares TransportException.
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
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface WalletPaymentServiceClient {

  void registerWebServiceUrl(final String serviceUrl);

  /**
   * It is overloaded with a from/to date version below, whose dates are plain Strings with no
   * format fixed here.
   */
  WalletStatementResponseDto getWalletStatement(final String userId) throws TransportException;

  WalletStatementResponseDto getWalletStatement(final String userId, final String fromDate,
      final String toDate) throws TransportException;

  BalanceDto getWalletBalance(final String userId) throws TransportException;

  PaymentCompletePgResponseDto getPaymentDetail(final String userId) throws TransportException;

  /**
   * This one queries by order ID, not user ID, and returns only a boolean result.
   */
  BooleanResponseDto statusforCNCredit(final String orderId) throws TransportException;

  VirtualAccountDetailDto getAccountDetails(String userId, String userType, String email,
      String contactNumber) throws TransportException;

  /**
   * Returns the shared PaymentInitiateOutputDto with its redirect URL and orderId; completePayment
   * below returns the same type as getPaymentDetail.
   */
  PaymentInitiateOutputDto initiatePayment(final WalletPaymentInitiateDto walletPaymentInitiateDto) throws TransportException;

  PaymentCompletePgResponseDto completePayment(final PaymentCompletePgDto paymentCompletePgDto) throws TransportException;

  BalanceDto refund(final WalletRefundDto walletRefundDto) throws TransportException;

  BalanceDto add(final AddToWalletDto addToWalletDto) throws TransportException;

  BooleanResponseDto clearTransactions(final String userId) throws TransportException;
}
