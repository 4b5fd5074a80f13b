/*
 * Response that adds a string-to-string status map and an integer payment mode to the base
 * response; Jackson leaves out whichever of the two is null.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(Include.NON_NULL)
public class PaymentStatusDto extends BaseResponseDTO {

  private Map<String, String> statusMap;
  private Integer paymentMode;
}
