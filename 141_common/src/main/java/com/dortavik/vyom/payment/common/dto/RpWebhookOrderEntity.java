/*
 * Reads an order's id, entity type and amount from the webhook JSON through a package-private
 * Jackson creator, ignoring any other keys.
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
public class RpWebhookOrderEntity {
  private String id;
  private String entity;
  /**
   * Boxed Long, so an absent amount stays null instead of becoming zero.
   */
  private Long amount;

  @JsonCreator
  RpWebhookOrderEntity(@JsonProperty("id") String id,
      @JsonProperty("entity") String entity,
      @JsonProperty("amount") Long amount) {
    this.id = id;
    this.entity = entity;
    this.amount = amount;
  }
}
