/*
 * Calls a remote payments API over JSON through the injected TransportService. One method posts a
 * transfer request, the other posts client transaction numbers to fetch their status, and both map
 * the reply to PaymentStatusDto. Each URL is the fixed base host, version path and endpoint joined
 * as strings. Call time and exceptions are metered by the Codahale annotations, and transport
 * failures propagate to the caller as TransportException.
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

  @Autowired private TransportService transportService;

  /**
   * Label passed as the last argument of both executePost calls here.
   */
  private static final String PAYMENT_API = "PAYMENT_API";
  private static final String BASE_URL = "http://api-dev.example";
  private static final String API_VER = "/api/v1/";
  private static final String CLIENT_REGISTER = "client/register";
  private static final String CLIENT_USER_REGISTER = "client/user/register";
  private static final String CLIENT_USER_UPDATE = "client/user/update";
  private static final String PAYMENT_TRANSFER = "payment/transfer";
  private static final String PAYMENT_STATUS = "payment/status";

  @Override
  @Timed
  @ExceptionMetered
  public PaymentStatusDto payToUser(PayToUserDto payToUserDto) throws TransportException {
    // Concatenates as base + /api/v1/ + payment/transfer; API_VER carries the slashes on both
    // sides, so the endpoint constants need none of their own.
    String url = BASE_URL + API_VER + PAYMENT_TRANSFER;
    PaymentStatusDto responseDto =
        transportService.executePost(
            url, payToUserDto, null, PaymentStatusDto.class, Protocol.PROTOCOL_JSON, PAYMENT_API);
    return responseDto;
  }

  @Override
  @Timed
  @ExceptionMetered
  public PaymentStatusDto updatePaymentStatus(Set<String> transactionNos)
      throws TransportException {
    String url = BASE_URL + API_VER + PAYMENT_STATUS;
    PaymentStatusRequestDto paymentStatusRequestDto = new PaymentStatusRequestDto();
    // The request holds a list, so the set is copied into an ArrayList in the set's iteration
    // order; a null set would throw here before any call is made.
    paymentStatusRequestDto.setClientTransactionNos(new ArrayList<>(transactionNos));
    PaymentStatusDto responseDto =
        transportService.executePost(
            url,
            paymentStatusRequestDto,
            null,
            PaymentStatusDto.class,
            Protocol.PROTOCOL_JSON,
            PAYMENT_API);
    return responseDto;
  }
}
