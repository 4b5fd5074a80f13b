/*
 * Request to create a QR payment. It carries the client's transaction id, amount, customer name,
 * description and payment mode, plus an optional expiry, callback URL and extra key-value data.
 * The @NotNull rules apply only when bean validation runs.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import com.fasterxml.jackson.annotation.JsonProperty;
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
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DortavikQRRequestDto {

  @NotNull
  private String clientTransactionId;
  private Integer expiryOffsetInMinutes;
  /**
   * The amount is a whole number of paise, so 150 rupees is sent as 15000.
   */
  @NotNull
  private Integer amountInPaise;
  @NotNull
  private String customerName;
  private String clientCallBackUrl;
  @NotNull
  private String description;
  @NotNull
  private GetPaymentMode paymentMode;
  private Map<String,String> additionalData;
  @JsonProperty(value = "cnote")
  private String cnote;
}
