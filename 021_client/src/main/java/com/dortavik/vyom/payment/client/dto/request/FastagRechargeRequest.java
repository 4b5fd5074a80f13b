/*
 * Holds a tag recharge request for one user and customer. The vehicle number, coupon code and
 * payment deduction are optional and are dropped from JSON when null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.FastagProviderEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends BaseRequestDTO {

  /**
   * Lombok makes the setters and the all-args constructor throw NullPointerException on null, yet
   * the no-args constructor leaves these fields null.
   */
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

  /**
   * Unlike the fields above, vendor is checked only by a bean validator, not at assignment.
   */
  @NotNull
  private FastagProviderEnum vendor;

  private String couponCode;

  private PaymentDeduction paymentDeduction;
}
