/*
 * Contract for calling the payments service: one call sends a transfer, the other asks for the
 * status of a set of client transaction numbers.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.PayToUserDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.Set;

/***
 * Payments Client Service to call Payments Service API
 *
 */

public interface PaymentsClient {

  PaymentStatusDto payToUser(PayToUserDto payToUserDto) throws TransportException;

  /**
   * Both calls return a status object or throw TransportException.
   */
  PaymentStatusDto updatePaymentStatus(Set<String> clientTransactionNo) throws TransportException;
}
