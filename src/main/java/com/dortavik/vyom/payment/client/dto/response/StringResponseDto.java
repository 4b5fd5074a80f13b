package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An answer that is a single string, such as the IFSC code of a branch.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StringResponseDto extends BaseResponseDTO {
  /**
   * The whole payload. It is null when the answer has no value field.
   */
  private String value;
}
