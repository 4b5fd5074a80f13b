/*
 * Reports payment status through maps keyed by string, holding status text, external reference
 * numbers and payment modes, plus a single numeric mode. Unknown properties are ignored on
 * reading, and null fields are left out on writing.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentMode;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentStatusDto extends BaseResponseDTO {
   private Map<String, String> statusMap;
   private Map<String, String> externalRefNumbers;
   private Map<String, PaymentMode> paymentModes;
   private Integer paymentMode;
}
