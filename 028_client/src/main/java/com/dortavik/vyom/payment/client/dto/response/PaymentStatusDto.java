/*
 * Carries a payment status reply: maps of payment modes, statuses and external reference numbers,
 * all keyed by string, plus one numeric payment mode. Jackson leaves null fields out of output and
 * ignores unknown keys on input.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.ReleasePaymentMode;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * equals and hashCode compare only the four fields below, not state inherited from
 * BaseResponseDTO.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class PaymentStatusDto extends BaseResponseDTO {

  Map<String, ReleasePaymentMode> paymentModes;
  private Map<String, String> statusMap;
  private Map<String, String> externalRefNumbers;
  private Integer paymentMode;

}
