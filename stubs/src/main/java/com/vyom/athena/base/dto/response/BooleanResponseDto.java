// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

/** An answer that is a single yes or no. */
public class BooleanResponseDto extends BaseResponseDTO {

  private Boolean value;

  public BooleanResponseDto() {
  }

  public BooleanResponseDto(Boolean value) {
    this.value = value;
  }

  public Boolean getValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }
}
