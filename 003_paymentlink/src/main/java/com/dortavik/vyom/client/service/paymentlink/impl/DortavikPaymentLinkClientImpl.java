/*
 * Implements the payment-link client on top of an injected TransportService. Registration joins a
 * caller-supplied base URL to a fixed path and keeps the result as instance state.
 */
package com.dortavik.vyom.client.service.paymentlink.impl;

import com.dortavik.vyom.client.service.paymentlink.DortavikPaymentLinkClient;
import com.dortavik.vyom.payment.client.dto.request.razorpay.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.razorpay.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.razorpay.DortavikPaymentLinkResponseDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;

public class DortavikPaymentLinkClientImpl implements DortavikPaymentLinkClient {

  private static final String BASE_URL = "something something";
  private static final String INITIALS = "something something";

  /**
   * Set by registerWebServiceUrl and null until that method has been called.
   */
  private String webUrl;

  /**
   * Spring field-injects this, so registration works only on a container-managed instance. On an
   * instance built with new, this field stays null and registerWebServiceUrl throws
   * NullPointerException.
   */
  @Autowired
  private TransportService transportService;


  @Override
  public void registerWebServiceUrl(String baseUrl) {
    // Plain concatenation adds or trims no slash, so baseUrl is joined directly to BASE_URL.
    this.webUrl = baseUrl + BASE_URL;
    // Registers the composed URL with the transport layer under INITIALS. A second call overwrites
    // webUrl and registers the new value again.
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public DortavikPaymentLinkResponseDto createPaymentLink(
      DortavikPaymentLinkRequestDto dortavikPaymentLinkRequestDto) throws TransportException {
    return null;

  }

  @Override
  public DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto)
      throws TransportException {
    return null;

  }

  @Override
  public DortavikPaymentLinkResponseDto checkStatus(String clientId, String clientTransactionId)
      throws TransportException {
    return null;

  }
}
