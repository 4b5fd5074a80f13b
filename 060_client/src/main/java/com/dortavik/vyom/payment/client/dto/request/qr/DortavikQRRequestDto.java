/*
 * Carries a client's request to create a QR payment. Four fields are marked @NotNull for Bean
 * Validation, while the expiry offset, callback URL and additional data may be left null.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DortavikQRRequestDto {
  @NotNull
  private String clientTransactionId;
  private Integer expiryOffsetInMinutes;
  @NotNull
  private Integer amount;
  @NotNull
  private String customerName;
  private String clientCallBackUrl;
  @NotNull
  private String description;
  private Map<String, String> additionalData;
}
