// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

/** An answer that is a single whole number, such as a count. */
public class IntegerResponseDto extends BaseResponseDTO {

  private Integer value;

  public IntegerResponseDto() {
  }

  public IntegerResponseDto(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
    this.value = value;
  }
}
