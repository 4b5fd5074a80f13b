/*
 * Carries a payment object deserialized by Jackson, mapping snake_case JSON keys such as order_id
 * onto private fields with Lombok accessors.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Jackson builds it through the no-arg constructor and setters, and ignores unknown keys instead
 * of failing.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpWebhookPaymentEntity {

  @JsonProperty("id")
  String id;

  @JsonProperty("entity")
  String entity;

  /**
   * Boxed, so an absent amount stays null rather than zero.
   */
  @JsonProperty("amount")
  Long amount;

  @JsonProperty("status")
  String status;

  @JsonProperty("order_id")
  String orderId;

  @JsonProperty("invoice_id")
  String invoiceId;

  @JsonProperty("method")
  String method;

  @JsonProperty("card_id")
  String cardId;

  @JsonProperty("bank")
  String bank;

  @JsonProperty("email")
  String email;
}
