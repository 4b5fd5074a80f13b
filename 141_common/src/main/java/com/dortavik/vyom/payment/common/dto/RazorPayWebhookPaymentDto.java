/*
 * Unwraps the payment section of a webhook payload, binding its nested entity object to a payment
 * entity through a Jackson creator while ignoring other keys.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RazorPayWebhookPaymentDto {

  private RpWebhookPaymentEntity rpWebhookPaymentEntity;

  @JsonCreator
  public RazorPayWebhookPaymentDto(@JsonProperty("entity")
  RpWebhookPaymentEntity rpWebhookPaymentEntity) {
    this.rpWebhookPaymentEntity = rpWebhookPaymentEntity;
  }
}
