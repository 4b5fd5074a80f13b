/*
 * Triggers scheduler jobs on the payment service by sending authenticated GET requests to paths
 * under /api/schedule. Each method builds the same call. The base URL, transport service and
 * credentials come from fields inherited from RegisterWebClientImpl. No query parameters are sent,
 * and the reply is read as BaseResponseDTO and then dropped.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.SchedulerControllerClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class SchedulerControllerClientImpl extends RegisterWebClientImpl implements SchedulerControllerClient {

  private static final String COMPLETE_URL = "/api/schedule";
  /**
   * Passed as the final argument of every executeGet call in this class.
   */
  public static final String INITIALS = "api.scheduler";

  @Override
  public void reloadPayments() throws TransportException, ServiceException {
    // The reply is mapped to BaseResponseDTO but not returned, so callers of these void methods
    // see only the declared exceptions.
    transportService.executeGet(
        baseUrl + COMPLETE_URL + "/reload/payments",
        null,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class,
        INITIALS);
  }

  @Override
  public void reloadWalletPayments() throws TransportException, ServiceException {
    transportService.executeGet(
        baseUrl + COMPLETE_URL + "/reload/wallet/payments",
        null,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class,
        INITIALS);
  }
  @Override
  public void updateWalletNeftPayments() throws TransportException, ServiceException {
    transportService.executeGet(
        baseUrl + COMPLETE_URL + "/update/wallet/neft/status",
        null,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class,
        INITIALS);
  }
  @Override
  public void initiatePayments() throws TransportException, ServiceException {
    transportService.executeGet(
        baseUrl + COMPLETE_URL + "/initiate/payment",
        null,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BaseResponseDTO.class,
        INITIALS);
  }
}
