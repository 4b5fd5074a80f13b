/*
 * Contract for calling the remote cash release service: set its URL, look up due transactions for
 * one customer or a time window, then confirm, release or cancel cash. Every call other than URL
 * registration can throw TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CancelCashForUserDto;
import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PayCashToUserDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashReleaseServiceClient {

  /**
   * Takes the host part only; the implementation appends its own base path.
   */
  void  registerWebServiceUrl(String webUrl);

  /**
   * The second argument is the booth code, sent to the service as a query value.
   */
  CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(Long aadharCardNo, String booth) throws
      TransportException;

  BaseResponseDTO confirm(ConfirmTransactionRequestDto confirmTransactionRequestDto) throws TransportException;

  /**
   * The implementation sends both times as decimal strings.
   */
  AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(Long startTime, Long endTime) throws TransportException;

  BaseResponseDTO payCashToUser(PayCashToUserDto payCashToUserDto) throws TransportException;

  BaseResponseDTO cancelCashForUser(CancelCashForUserDto cancelCashForUserDto) throws TransportException;

}
