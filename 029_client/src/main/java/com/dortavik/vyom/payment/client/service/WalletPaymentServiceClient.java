/*
 * Declares a wallet payment client for statements, virtual account details, payment start and
 * completion, refunds, balance and payment lookups. The service URL is supplied through
 * registerWebServiceUrl, and every other method may throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface WalletPaymentServiceClient {

  /**
   * The only method without a checked exception; it takes the web service URL and returns nothing.
   */
  void registerWebServiceUrl(String url);

  WalletStatementResponseDto getWalletStatement(String userId)
      throws TransportException;

  /**
   * Paging values are Strings here, as in the supply wallet statements.
   */
  WalletStatementResponseDto getWalletStatement(String userId, String pageSize, String pageNum)
      throws TransportException;

  VirtualAccountDetailDto getAccountDetails(String userId, String companyIdentifier,
      String clientId, String apiKey) throws TransportException;

  /**
   * Returns PaymentInitiateOutputDto, whose null fields are omitted when serialized.
   */
  PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto paymentInitiateDto)
      throws TransportException;

  PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
      throws TransportException;

  /**
   * Returns the same BalanceDto type as getWalletBalance.
   */
  BalanceDto refund(WalletRefundDto walletRefundDto) throws TransportException;

  BalanceDto getWalletBalance(String userId) throws TransportException;

  /**
   * Returns the same type as completePayment, keyed by transaction id alone.
   */
  PaymentCompletePgResponseDto getPaymentDetail(String transactionId)
      throws TransportException;
}
