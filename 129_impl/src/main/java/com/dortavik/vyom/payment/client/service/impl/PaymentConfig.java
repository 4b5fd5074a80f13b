/*
 * Holds the payment service's endpoint addresses, read from the payments.service properties when
 * Spring creates this bean, and exposes each one through a getter so callers take them from one
 * place instead of reading the properties themselves.
 */
package com.dortavik.vyom.payment.client.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class PaymentConfig {

  @Value("${payments.service.baseUrl}")
  private String paymentServiceBaseUrl;

  @Value("${payments.service.registerUrl}")
  private String paymentClientCreationUrl;

  @Value("${payments.service.registerUserUrl}")
  private String paymentUserRegistationUrl;

  @Value("${payments.service.updateUserUrl}")
  private String paymentUserUpdateUrl;

  @Value("${payments.service.transferPaymentUrl}")
  private String paymentPayToUserUrl;

  @Value("${payments.service.statusUpdateUrl}")
  private String paymentStatusUpdateUrl;

  /**
   * Each getter returns the injected string unchanged; nothing here joins the base URL with the
   * others or checks them.
   */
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
