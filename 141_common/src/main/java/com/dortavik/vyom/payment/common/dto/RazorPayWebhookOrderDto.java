/*
 * Holds the order section of a webhook payload, unwrapping its nested entity object into an order
 * entity.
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
public class RazorPayWebhookOrderDto {
  private RpWebhookOrderEntity rpWebhookOrderEntity;

  /**
   * The package-private creator can still be called by Jackson, while code outside the package
   * cannot construct this class.
   */
  @JsonCreator
  RazorPayWebhookOrderDto(@JsonProperty("entity") RpWebhookOrderEntity rpWebhookOrderEntity) {
    this.rpWebhookOrderEntity = rpWebhookOrderEntity;
  }
}
