/*
 * Holds a raw payment-gateway response string and a type code; unknown JSON properties are
 * ignored.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCompletePgDto {
  @NotEmpty private String gatewayResponse;

  /**
   * Primitive int, so this is 0 when the JSON omits it.
   */
  private int type;
}
