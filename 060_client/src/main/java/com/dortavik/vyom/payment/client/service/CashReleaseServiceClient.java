/*
 * Declares the client contract for cash-release operations. It covers looking up due transactions
 * by city and invoice number or by customer and driver, confirming a transaction, and paying or
 * cancelling cash for a user. Every remote call declares TransportException, so callers must
 * handle transport failures.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CancelCashForUserDto;
import com.dortavik.vyom.payment.client.dto.request.ConfirmTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PayCashToUserDto;
import com.dortavik.vyom.payment.client.dto.response.AllDueTransactionsDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.ConfirmTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.response.CustomerDueTransactionsDetailsResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashReleaseServiceClient {

  void registerWebServiceUrl(String driverDueServiceBaseUrl);

  /**
   * The lookup is keyed by both city ID and invoice number.
   */
  CustomerDueTransactionsDetailsResponseDto getDueTransactionsForCustomer(final Long cityId,
                                                                          final String invoiceNo)
      throws TransportException;

  ConfirmTransactionResponseDto confirm(final ConfirmTransactionRequestDto confirmTransactionRequestDto)
      throws TransportException;

  /**
   * This lookup is keyed by the customer and driver pair instead of by city and invoice.
   */
  AllDueTransactionsDetailsResponse getAllDueTransactionsDetails(final Long customerId, final Long driverId)
      throws TransportException;

  /**
   * Both the pay and cancel calls return only the generic BaseResponseDTO, so no
   * operation-specific result fields come back.
   */
  BaseResponseDTO payCashToUser(PayCashToUserDto request) throws TransportException;

  BaseResponseDTO cancelCashForUser(CancelCashForUserDto request) throws TransportException;
}
