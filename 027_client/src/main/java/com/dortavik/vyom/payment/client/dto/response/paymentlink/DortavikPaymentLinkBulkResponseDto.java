/*
 * Response body of the bulk status call, holding payment-link results keyed by transaction id;
 * unknown JSON fields are ignored when it is read.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkBulkResponseDto {
  /** Map of Client-Transaction-Id and the corresponding PaymentLink Response. */
  private Map<String, DortavikPaymentLinkResponseDto> idTorivigoPaymentLinkResponseDtoMap;
}
