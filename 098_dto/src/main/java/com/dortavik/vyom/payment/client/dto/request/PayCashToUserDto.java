/*
 * Pairs client details and a creator name with a cash transfer; validating this object also runs
 * the nested objects' own constraints, because both are marked @Valid.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayCashToUserDto extends BaseRequestDTO {

  @NotNull @Valid ClientDetailDto clientDetail;

  /**
   * Null and empty strings both fail this check.
   */
  @NotEmpty private String createdBy;

  @NotNull @Valid private CashTransferDto cashTransferDto;
}
