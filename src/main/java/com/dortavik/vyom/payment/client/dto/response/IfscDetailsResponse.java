package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Details of one IFSC code: the bank, state, district and branch that the IFSC lists of
 * IfscServiceClient drill down through.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class IfscDetailsResponse extends BaseResponseDTO {
  /**
   * Because of ignoreUnknown, fields the service adds to the answer are dropped instead of failing
   * the read.
   */
  private String ifsc;
  private String bank;
  private String state;
  private String district;
  private String branch;
}
