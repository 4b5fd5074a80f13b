/*
 * Reaches a versioned payments service through TransportService, mailing an NEFT challan by POST
 * and fetching a transaction's payment detail by GET. registerWebServiceUrl must run before either
 * call, since it fixes the base address that both paths are appended to.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.NeftChallanInputDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GetPaymentServiceClientimpl implements GetPaymentServiceClient {

  /**
   * Only the version segment is in the base; each method adds the rest, so mailNeftChallan posts
   * to X/api/v1/payments/client/mailNeftChallan for a registered base X.
   */
  private static final String BASE_URL = "/api/v1";
  private static final String INITIALS = "api.payments";
  private String webUrl;
  @Autowired private TransportService transportService;

  @Override
  public void registerWebServiceUrl(String url) {
    this.webUrl = url + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  @Override
  public BaseResponseDTO mailNeftChallan(NeftChallanInputDto inputDto) throws TransportException {
    return transportService.executePost(
        webUrl + "/payments/client/mailNeftChallan", inputDto, null, BaseResponseDTO.class, INITIALS);
  }

  @Override
  public PaymentCompletePgResponseDto paymentDetail(String transactionNo) throws TransportException {

    Map<String, String> map = new HashMap<>();
    // Uses the same tno query key as the cash detail lookup, but goes to the payments path and is
    // read back as PaymentCompletePgResponseDto.
    map.put("tno", transactionNo);
    return transportService.executeGet(
        webUrl + "/payments/detail", map, null, PaymentCompletePgResponseDto.class, INITIALS);
  }
}
