/*
 * Wraps the invoice section of a webhook payload, binding its entity object to a payment link
 * response type through the annotated private field.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.RazorPayPaymentLinkResponseDto;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RazorPayWebhookInvoiceDto {
  @JsonProperty("entity")
  private RazorPayPaymentLinkResponseDto razorPayPaymentLinkResponseDto;
}
