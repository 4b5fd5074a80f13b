/*
 * Requests payment status for a non-empty list of client transaction numbers, ignoring unknown
 * JSON fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
public class PaymentStatusRequestDto extends BaseRequestDTO {

  @NotEmpty
  private List<String> clientTransactionNos;
}
