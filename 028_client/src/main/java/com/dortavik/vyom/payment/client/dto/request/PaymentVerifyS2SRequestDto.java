/*
 * Request body holding two strings, gatewayResponse and merId, both rejected by bean validation
 * when null or empty.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.response.BaseDto;

import lombok.Data;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for both fields.
 */
@Data
public class PaymentVerifyS2SRequestDto implements BaseDto {
  @NotEmpty
  private String gatewayResponse;

  @NotEmpty
  private String merId;
}
