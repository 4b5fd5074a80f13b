/*
 * Sends payment-link requests to a remote web service through the shared transport service and
 * returns the decoded responses. registerWebServiceUrl must run first: it sets the base URL that
 * every other call appends its endpoint to, and it registers that URL under the same service key
 * each request later passes to the transport. Create and expire send a POST with a request body,
 * status sends a GET with query parameters, and the callback sends a generic JSON POST. Transport
 * failures reach the caller as TransportException.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class PaymentLinkClientImpl implements PaymentLinkClient {

  private static final Logger log = LoggerFactory.getLogger(PaymentLinkClientImpl.class);

  /**
   * Joined to the registered root, so a root of "base" gives "base/api/v1/paymentlink" and create
   * then posts to "base/api/v1/paymentlink/create".
   */
  private static final String BASE_URL = "/api/v1/paymentlink";
  /**
   * Key used when registering the URL and passed on every call, so each request goes through the
   * service entry made at registration.
   */
  private static final String INITIALS = "api.paymentlink";


  /**
   * Set only by registerWebServiceUrl; a call made before registration concatenates null, giving a
   * URL starting with "null/".
   */
  private String webUrl;

  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    // The base path is appended once here, so the endpoint methods add only their own suffix.
    webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto, ClientEnum clientEnum, String clientPassword) throws TransportException {
    // Client identity and password travel as request headers, not in the body.
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkRequestDto);

    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePost(webUrl + "/create", dortavikPaymentLinkRequestDto, headersMap,
            DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, ClientEnum clientEnum, String clientPassword) throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
    log.info("Request sent to create payment link: {}", dortavikPaymentLinkExpireRequestDto);

    // Uses the same response type as create, so callers read both results the same way.
    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executePost(webUrl + "/expire", dortavikPaymentLinkExpireRequestDto, headersMap,
            DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(ClientEnum clientEnum, String clientTransactionId, String clientPassword) throws TransportException {
    Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);

    // The client value is sent twice, once as the "s" header and once as the "s" query parameter,
    // along with the transaction id that selects the link.
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("s", clientEnum.getValue());
    requestParams.put("Client-Transaction-Id", clientTransactionId);

    log.info("Request sent to create payment link: clientId {}, transactionid: {}", clientEnum, clientTransactionId);

    DortavikPaymentLinkResponseDto dortavikPaymentLinkResponseDto = transportService.executeGet(webUrl + "/status", requestParams, headersMap,
            DortavikPaymentLinkResponseDto.class, INITIALS);

    log.info("Response for loan creation: {}", dortavikPaymentLinkResponseDto);

    return dortavikPaymentLinkResponseDto;
  }

  @Override
  public PaymentVerifyS2SCompleteResponseDto processCallBack(PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto, String xRazorPaySignature, ClientEnum clientEnum) throws TransportException {
    // This call builds its own headers instead of using getHeadersMap, so no password is sent;
    // only the signature header given by the caller goes out.
    Map<String, String> headersMap = new HashMap<>();
    headersMap.put("X-Razorpay-Signature", xRazorPaySignature);

    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("s", clientEnum.getValue());

    log.info("Request sent to create payment link: {}", paymentVerifyS2SRequestDto);

    // The generic variant takes a ParameterizedTypeReference and an explicit JSON protocol, unlike
    // the plain class-typed posts above.
    PaymentVerifyS2SCompleteResponseDto paymentVerifyS2SCompleteResponseDto = transportService.executePostGeneric(webUrl + "/s2sverify",
            paymentVerifyS2SRequestDto, paramsMap, headersMap, new ParameterizedTypeReference<PaymentVerifyS2SCompleteResponseDto>() {
            }, Protocol.PROTOCOL_JSON, INITIALS);

    log.info("Response for loan creation: {}", paymentVerifyS2SCompleteResponseDto);

    return paymentVerifyS2SCompleteResponseDto;
  }

  /**
   * Makes a new map on each call, sized for its two entries, so no header state is shared between
   * requests.
   */
  private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword) {
    Map<String, String> headersMap = new HashMap<>(2);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", clientPassword);
    return headersMap;
  }
}
