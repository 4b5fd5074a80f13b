/*
 * Request body that names the client and the reference number of an earlier cash transaction to
 * cancel. Bean validation rejects it unless both are present, and @Valid checks the nested client
 * detail as well.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class CancelCashForUserDto extends BaseRequestDTO {

  @NotNull
  @Valid
  ClientDetailDto clientDetail;

  @NotNull
  private String clientTransactionRefNo;
}
