/*
 * Groups the payment, order and invoice sections of the webhook payload, each deserialized into
 * its own wrapper through one Jackson creator.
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
public class RazorPayWebhookPayload {

  private RazorPayWebhookPaymentDto razorPayWebhookPaymentDto;

  private RazorPayWebhookOrderDto razorPayWebhookOrderDto;
  private RazorPayWebhookInvoiceDto razorPayWebhookInvoiceDto;

  /**
   * Any section absent from the JSON arrives here as null, so a webhook carrying only some
   * sections leaves the other getters returning null.
   */
  @JsonCreator
  public RazorPayWebhookPayload(@JsonProperty("payment")
  RazorPayWebhookPaymentDto razorPayWebhookPaymentDto,
      @JsonProperty("order") RazorPayWebhookOrderDto razorPayWebhookOrderDto,
      @JsonProperty("invoice") RazorPayWebhookInvoiceDto razorPayWebhookInvoiceDto) {
    this.razorPayWebhookInvoiceDto = razorPayWebhookInvoiceDto;
    this.razorPayWebhookOrderDto = razorPayWebhookOrderDto;
    this.razorPayWebhookPaymentDto = razorPayWebhookPaymentDto;
  }
}
