/*
 * Holds the fields needed to create one QR payment, set through Lombok's builder or setters; the
 * @NotNull rules take effect only when a javax.validation validator checks the object.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;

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
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DortavikQRRequestDto {

  @NotNull
  private String clientTransactionId;
  /**
   * Stays null when unset; this class supplies no default.
   */
  private Integer expiryOffsetInMinutes;
  @NotNull
  private Integer amount;
  @NotNull
  private String customerName;
  private String clientCallBackUrl;
  @NotNull
  private String description;
  @NotNull
  private GetPaymentMode paymentMode;
  private Map<String, String> additionalData;
}
