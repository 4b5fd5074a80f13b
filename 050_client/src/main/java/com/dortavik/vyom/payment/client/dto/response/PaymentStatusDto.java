/*
 * Groups per-transaction payment statuses and external reference numbers with a payment mode, and
 * leaves null fields out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code cover only the three fields declared here, not those of the base
 * response.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class PaymentStatusDto extends BaseResponseDTO {
  // map will contain clienttransactionId as key and corresponding status as value
  private Map<String, String> statusMap;
  /**
   * A separate string-to-string map whose keys are not tied to the keys of statusMap by anything
   * in this class.
   */
  private Map<String, String> externalRefNumbers;
  private Integer paymentMode;
}
