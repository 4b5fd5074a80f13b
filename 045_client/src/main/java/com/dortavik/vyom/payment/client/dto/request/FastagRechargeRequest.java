/*
 * Carries the fields of a fastag recharge posted by SupplyWalletClient.fastagRecharge; Lombok's
 * NonNull makes the all-args constructor and each marked field's setter throw NullPointerException
 * on null, while the no-args constructor leaves them null and vehicleNumber stays optional.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends BaseRequestDTO {

  @NonNull
  private Integer userId;

  @NonNull
  private ClientEnum clientId;

  @NonNull
  private Float amount;

  @NonNull
  private Long customerId;

  private String vehicleNumber;

  @NonNull
  private String transactionNo;
}
