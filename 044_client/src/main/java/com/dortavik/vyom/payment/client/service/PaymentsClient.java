/*
 * Contract for calling the remote payment service to release a payment to a user or ask for the
 * status of client transactions; failures in transport surface as TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
import com.vyom.athena.base.exception.TransportException;

import java.util.Set;

public interface PaymentsClient {

  void registerWebServiceUrl(String webServicePrefix);

  PaymentReleaseResponse payToUser(PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException;

  /**
   * Takes a Set, so duplicate transaction ids collapse before the request is built.
   */
  PaymentStatusResponse updatePaymentStatus(ClientDetailDto clientDetailDto, Set<String> clientTransactionIds)
      throws TransportException;
}
