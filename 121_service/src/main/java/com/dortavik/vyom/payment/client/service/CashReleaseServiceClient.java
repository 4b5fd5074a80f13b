/*
 * Declares a client for a remote cash-release API: callers register a base URL once, then fetch
 * one customer's due transactions, fetch all due transactions in a time window, or confirm a
 * transaction.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.ConfirmTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface CashReleaseServiceClient {

  /**
   * Call this first; each request path is built from the URL stored here.
   */
  void registerWebServiceUrl(final String webServiceUrl);

  CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(final Long aadharCardNo,
      final String finoBoothCode) throws TransportException;

  ConfirmTransactionResponseDto confirm(ConfirmTransactionRequestDto confirmTransactionRequestDto)
      throws TransportException;

  AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(final Long startTime,
      final Long endTime) throws TransportException;
}
