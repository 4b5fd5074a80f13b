/*
 * Customer details for a payment link, mapped to JSON keys by Jackson. Lombok supplies getters,
 * setters, a builder and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class RazorPayCustomerDetails {

  @JsonProperty(value = "name")
  private String name;

  @JsonProperty(value = "email")
  private String email;

  @JsonProperty(value = "contact")
  private String contact;

  /**
   * Maps the camel-case field to the snake_case JSON key.
   */
  @JsonProperty(value = "billing_address")
  private String billingAddress;

}
