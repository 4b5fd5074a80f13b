/*
 * Triggers three server-side jobs under baseUrl + "/api/schedule" with authenticated GET requests
 * that pass a null parameter map. Each method decodes the reply as BaseResponseDTO and then
 * discards it, so callers learn of a failure only through the exceptions thrown.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.SchedulerControllerClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SchedulerControllerClientImpl extends RegisterWebClientImpl
    implements SchedulerControllerClient {

  private static final Logger log = LoggerFactory.getLogger(SchedulerControllerClientImpl.class);

  /**
   * Prefix for all three calls; reloadPayments, for example, requests baseUrl +
   * "/api/schedule/reload/payments".
   */
  private static final String COMPLETE_URL = "/api/schedule";

  private static final String INITIALS = "api.scheduler";

  @Override
  public void reloadPayments() throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException {
    // The null second argument takes the place of the parameter map that PaymentLinkClientImpl
    // passes to executeGet. The decoded BaseResponseDTO is not returned.
    transportService.executeGet(baseUrl + COMPLETE_URL + "/reload/payments",
        null, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class, INITIALS);
  }

  @Override
  public void reloadWalletPayments() throws TransportException, ServiceException, BadPaddingException,
      InvalidKeyException, IllegalBlockSizeException {
    // Identical to reloadPayments apart from the "/reload/wallet/payments" path.
    transportService.executeGet(baseUrl + COMPLETE_URL + "/reload/wallet/payments",
        null, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class, INITIALS);
  }

  /**
   * Despite the update wording, this is a GET like the reload calls, differing only in the
   * "/update/wallet/neft/status" path.
   */
  @Override
  public void updateWalletNeftPayments() throws TransportException, ServiceException, BadPaddingException,
      InvalidKeyException, IllegalBlockSizeException  {
    transportService.executeGet(baseUrl + COMPLETE_URL + "/update/wallet/neft/status",
        null, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class, INITIALS);
  }
}
