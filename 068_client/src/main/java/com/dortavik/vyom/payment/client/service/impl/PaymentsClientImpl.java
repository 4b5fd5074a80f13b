/*
 * Sends payout requests to a remote payment service: a single transfer, a bulk transfer of at most
 * MAX_BATCH_SIZE entries, and a status lookup for a set of transaction numbers. Each method builds
 * its URL as baseUrl + API_V1_PATH + a relative path, attaches only the authentication headers
 * from HeaderUtils, and posts JSON through the inherited transportService, returning the decoded
 * response.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentStatusRequest;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentBulkReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentBulkReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PaymentsClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class PaymentsClientImpl extends RegisterWebClientImpl implements PaymentsClient {

  private static final Logger log = LoggerFactory.getLogger(PaymentsClientImpl.class);
  /**
   * Upper bound on entries in one bulk release: a request with 50 entries is sent, and one with 51
   * is rejected.
   */
  public static final Integer MAX_BATCH_SIZE = 50;

  /**
   * Passed as the last argument of every transport call in this class.
   */
  private static final String PAYMENT_API = "PAYMENT_API";
  /**
   * The /api/v1/ prefix, which the transfer, bulk and status paths are appended to.
   */
  private static final String API_V1_PATH = "/api/v1/";
  /**
   * Relative paths have no leading slash because API_V1_PATH already ends in one; PAYMENT_STATUS,
   * for example, yields baseUrl + "/api/v1/payment/status".
   */
  private static final String PAYMENT_TRANSFER = "payment/transfer";
  private static final String PAYMENT_TRANSFER_BULK = "payment/transfer/bulk";
  private static final String PAYMENT_STATUS = "payment/status";

  /**
   * Timed and ExceptionMetered are metrics annotations that record call timing and thrown
   * exceptions.
   */
  @Override
  @Timed
  @ExceptionMetered
  public PaymentReleaseResponse payToUser(PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {

    String url = new StringBuilder().append(baseUrl).append(API_V1_PATH)
        .append(PAYMENT_TRANSFER).toString();
    log.info("Request url : {}", url);
    // The only headers are the service-level authentication headers; unlike the payment-link
    // client, no per-client credentials are added.
    return transportService
        .executePost(url, paymentReleaseRequest,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
                PaymentReleaseResponse.class,
            Protocol.PROTOCOL_JSON, PAYMENT_API);
  }

  @Override
  @Timed
  @ExceptionMetered
  public PaymentBulkReleaseResponse payToMultipleUsers(
      PaymentBulkReleaseRequest paymentBulkReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
          IllegalBlockSizeException {

    String url =
        new StringBuilder()
            .append(baseUrl)
            .append(API_V1_PATH)
            .append(PAYMENT_TRANSFER_BULK)
            .toString();
    log.info("Call for bulk release with request: {}", paymentBulkReleaseRequest);

    // Checked before any network call, so an oversized batch fails with IllegalArgumentException
    // and nothing is sent, though the request is still logged above. A null list makes size()
    // throw NullPointerException.
    if (paymentBulkReleaseRequest.getPaymentReleaseRequests().size() > MAX_BATCH_SIZE) {
      throw new IllegalArgumentException("Batch Size is greater than " + MAX_BATCH_SIZE);
    }

    return transportService.executePostGeneric(
        url,
        paymentBulkReleaseRequest,
        null,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        new ParameterizedTypeReference<PaymentBulkReleaseResponse>() {},
        Protocol.PROTOCOL_JSON,
        PAYMENT_API);
  }

  @Timed
  @ExceptionMetered
  @Override
  public PaymentStatusResponse updatePaymentStatus(ClientDetailDto clientDetail, Set<String> transactionNos) throws TransportException, ServiceException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

    String url = new StringBuilder().append(baseUrl).append(API_V1_PATH)
        .append(PAYMENT_STATUS).toString();
    log.info("Request url : {}", url);
    // The set is copied into a list for the request DTO, so list order follows the set's iteration
    // order. An empty set sends an empty list, and a null set throws NullPointerException in the
    // ArrayList constructor.
    PaymentStatusRequest requestDto = new PaymentStatusRequest(clientDetail,
        new ArrayList<>(transactionNos));
    return transportService.executePost(url, requestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentStatusResponse.class, Protocol.PROTOCOL_JSON, PAYMENT_API);
  }

}
