/*
 * Implements the payment client on top of the shared TransportService. registerWebServiceUrl must
 * run first: it stores the prefix plus the version path in webUrl and registers that URL under the
 * PAYMENT_API key. Both remote methods then append an endpoint path to webUrl, post a JSON body
 * and return the decoded response. Because webUrl is instance state read by every call, the order
 * of registration before use matters. The Timed and ExceptionMetered annotations add timing and
 * exception counts around the two posts.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.PaymentStatusRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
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
  private String webUrl;

  /**
   * The same key is given at registration and on each post, so both refer to one registered
   * service.
   */
  private static final String PAYMENT_API = "PAYMENT_API";

  private static final String API_VER = "/api/v1/";
  private static final String PAYMENT_TRANSFER = "payment/transfer";
  private static final String PAYMENT_STATUS = "payment/status";

  @Override
  public void registerWebServiceUrl(String webServicePrefix) {
    // Example: a prefix svc gives svc/api/v1/, and a transfer then posts to
    // svc/api/v1/payment/transfer; a prefix already ending in a slash yields a doubled slash.
    this.webUrl = webServicePrefix + API_VER;
    transportService.registerService(webUrl, PAYMENT_API);
  }

  @Override
  @Timed
  @ExceptionMetered
  public PaymentReleaseResponse payToUser(PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException {

    // The request DTO is posted as given, with no checks here.
    String url = webUrl + PAYMENT_TRANSFER;
    PaymentReleaseResponse responseDto =
        transportService.executePost(
            url,
            paymentReleaseRequest,
            null,
            PaymentReleaseResponse.class,
            Protocol.PROTOCOL_JSON,
            PAYMENT_API);
    return responseDto;
  }

  @Override
  @Timed
  @ExceptionMetered
  public PaymentStatusResponse updatePaymentStatus(
      ClientDetailDto clientDetailDto, Set<String> clientTransactionIds)
      throws TransportException {

    String url = webUrl + PAYMENT_STATUS;
    // The set is copied into a list because the request field is a List, so list order follows the
    // set's iteration order. A null set throws NullPointerException in the ArrayList constructor,
    // and a null client detail throws from Lombok's NonNull check. An empty set still passes here,
    // because NotEmpty only acts when the DTO is validated.
    PaymentStatusRequest requestDto =
        new PaymentStatusRequest(clientDetailDto, new ArrayList<>(clientTransactionIds));
    PaymentStatusResponse responseDto =
        transportService.executePost(
            url,
            requestDto,
            null,
            PaymentStatusResponse.class,
            Protocol.PROTOCOL_JSON,
            PAYMENT_API);
    return responseDto;
  }
}
