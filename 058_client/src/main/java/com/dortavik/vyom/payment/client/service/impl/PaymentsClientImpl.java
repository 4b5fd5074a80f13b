/*
 * Implements the payments client by building each endpoint URL from PaymentConfig and posting a
 * JSON body through the shared TransportService. TransportService maps the reply to
 * PaymentStatusDto. Both calls are timed and their exceptions are metered. A TransportException
 * passes straight to the caller, with no retry or wrapping here.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.request.PayToUserDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusDto;
import com.dortavik.vyom.payment.client.service.PaymentsClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.ArrayList;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentsClientImpl implements PaymentsClient {

  private static final Logger log = LoggerFactory.getLogger(PaymentsClientImpl.class);

  @Autowired
  private TransportService transportService;

  @Autowired
  private PaymentConfig paymentConfig;


  /**
   * Passed as the final argument to executePost on both calls.
   */
  private static final String PAYMENT_API = "PAYMENT_API";

  /***
   * Transfers an amount to a user through the payments service.
   */
  @Override
  @Timed
  @ExceptionMetered
  public PaymentStatusDto payToUser(PayToUserDto payToUserDto) throws TransportException {
    // With both properties unset, this becomes initialize_when_needed twice in a row, so the
    // request fails at the transport layer rather than at startup.
    String url = paymentConfig.getPaymentServiceBaseUrl() + paymentConfig.getPaymentPayToUserUrl();
    // The mapped reply is returned unchanged, with no status check here.
    PaymentStatusDto responseDto = transportService
        .executePost(url, payToUserDto, null, PaymentStatusDto.class, Protocol.PROTOCOL_JSON, PAYMENT_API);
    return responseDto;
  }

  /***
   * Requests a status update for the given client transaction numbers.
   */
  @Override
  @Timed
  @ExceptionMetered
  public PaymentStatusDto updatePaymentStatus(final Set<String> clientTransactionNos)
      throws TransportException {
    String url =
        paymentConfig.getPaymentServiceBaseUrl() + paymentConfig.getPaymentStatusUpdateUrl();

    PaymentStatusRequestDto paymentStatusRequestDto = new PaymentStatusRequestDto();
    // The set is copied into a list because the request DTO takes a list. The order follows the
    // set's iteration order. An empty set sends an empty list, and a null set throws
    // NullPointerException here.
    paymentStatusRequestDto.setClientTransactionNos(new ArrayList<>(clientTransactionNos));
    PaymentStatusDto responseDto = transportService
        .executePost(url, paymentStatusRequestDto, null, PaymentStatusDto.class, Protocol.PROTOCOL_JSON,
            PAYMENT_API);
    return responseDto;
  }
}
