/*
 * Asks for the status of payments named by their client transaction numbers. Equality and hash
 * code also compare the fields inherited from BaseRequestDTO.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@Builder
@ToString
@NoArgsConstructor
public class PaymentStatusRequestDto extends BaseRequestDTO {

  /**
   * Must hold at least one entry; a null or empty list fails validation.
   */
  @NotEmpty
  private List<String> clientTransactionNos;
}
