/*
 * Maps the top-level webhook JSON onto typed fields through a Jackson creator, renaming event,
 * contains and payload and turning the event string into an enum as the object is built.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.RazorPayWebhookEventType;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RazorPayWebhookDto {
  private String entity;
  private RazorPayWebhookEventType razorPayWebhookEventType;
  private List<String> itemsPresent;
  private RazorPayWebhookPayload razorPayWebhookPayload;

  @JsonCreator
  public RazorPayWebhookDto(@JsonProperty("entity") String entity,
      @JsonProperty("event") String eventType,
      @JsonProperty("contains") List<String> itemsPresent,
      @JsonProperty("payload") RazorPayWebhookPayload razorPayWebhookPayload) {
    this.entity = entity;
    // The event is converted once here, so the getter exposes only the enum and not the raw
    // string.
    this.razorPayWebhookEventType = RazorPayWebhookEventType.getValue(eventType);
    this.itemsPresent = itemsPresent;
    this.razorPayWebhookPayload = razorPayWebhookPayload;
  }
}
