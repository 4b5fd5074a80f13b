/*
 * Returns a virtual account number together with its IFSC code. Null fields are omitted from the
 * JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VirtualAccountDetailDto extends BaseResponseDTO {

  /**
   * NotNull here only marks the field for bean validation; construction alone does not enforce it.
   */
  @NotNull private String virtualAccountNumber;

  @NotNull private String ifscCode;
}
