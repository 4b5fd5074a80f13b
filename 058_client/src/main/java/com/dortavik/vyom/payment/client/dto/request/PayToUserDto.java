/*
 * Request body for a transfer to a user: client details, creator and amount are required, and
 * @Valid also validates the nested objects' own constraints.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.hibernate.validator.constraints.NotEmpty;

/***
 * DTO for payToUser request
 *
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PayToUserDto extends BaseRequestDTO {

  @NotNull
  @Valid
  ClientDetailDto clientDetail;

  @NotEmpty
  private String createdBy;

  @NotNull
  @Valid
  private AmountTransferDto amountTransferDto;

  /**
   * Has no constraint, so it may be null.
   */
  private String paymentMode;
}
