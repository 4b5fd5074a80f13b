package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A PhonePe server-to-server callback as PhonePe posts it: its encoded payload, which the X-VERIFY
 * header signs. It is forwarded unchanged.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PhonePeS2SRequestDto {
  @NotEmpty
  private String response;
}
