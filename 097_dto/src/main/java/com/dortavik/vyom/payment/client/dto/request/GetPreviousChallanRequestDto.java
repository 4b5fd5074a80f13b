/*
 * Request body for looking up earlier challans by client transaction ids, amount and type; unknown
 * JSON fields are ignored.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetPreviousChallanRequestDto extends BaseRequestDTO {
  private @NotEmpty List<String> clientTransactionId;
  private @NotNull Integer amount;
  /**
   * Primitive, so an absent value becomes 0 rather than failing validation.
   */
  private int type;
}
