/*
 * Holds a recharge request that is serialized as JSON with null fields left out.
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

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends BaseRequestDTO {

  /**
   * Lombok's NonNull makes the setters and the all-args constructor throw NullPointerException on
   * null, but the no-args constructor leaves these fields null.
   */
  @NonNull private Integer userId;

  @NonNull private ClientEnum clientId;

  @NonNull private Float amount;

  @NonNull private Long customerId;

  private String vehicleNumber;

  @NonNull private String transactionNo;

  private PaymentDeduction paymentDeduction;
}
