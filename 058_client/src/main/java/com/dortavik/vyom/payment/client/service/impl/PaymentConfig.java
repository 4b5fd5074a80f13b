/*
 * Holds the payments service URLs read from Spring properties. A full endpoint is formed by
 * joining the base URL with one of the path properties. When a property is unset, its field falls
 * back to the literal text initialize_when_needed, so startup does not fail and the error only
 * shows when a call is made.
 */
package com.dortavik.vyom.payment.client.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

/*
  Config for vyom services urls.
 */
@Configuration
@Component
public class PaymentConfig {

  /**
   * Joined to each path below by plain string concatenation, so any separating slash must be in
   * the property values themselves.
   */
  @Value("${payments.service.baseUrl:initialize_when_needed}")
  private String paymentServiceBaseUrl;

  @Value("${payments.service.registerUrl:initialize_when_needed}")
  private String paymentClientCreationUrl;

  @Value("${payments.service.registerUserUrl:initialize_when_needed}")
  private String paymentUserRegistationUrl;

  @Value("${payments.service.updateUserUrl:initialize_when_needed}")
  private String paymentUserUpdateUrl;

  /**
   * Path read by the transfer call in the client implementation.
   */
  @Value("${payments.service.transferPaymentUrl:initialize_when_needed}")
  private String paymentPayToUserUrl;

  /**
   * Path read by the status update call in the client implementation.
   */
  @Value("${payments.service.statusUpdateUrl:initialize_when_needed}")
  private String paymentStatusUpdateUrl;

  public String getPaymentServiceBaseUrl() {
    return paymentServiceBaseUrl;
  }

  public String getPaymentClientCreationUrl() {
    return paymentClientCreationUrl;
  }

  public String getPaymentUserRegistationUrl() {
    return paymentUserRegistationUrl;
  }

  public String getPaymentUserUpdateUrl() {
    return paymentUserUpdateUrl;
  }

  public String getPaymentPayToUserUrl() {
    return paymentPayToUserUrl;
  }

  public String getPaymentStatusUpdateUrl() {
    return paymentStatusUpdateUrl;
  }
}
