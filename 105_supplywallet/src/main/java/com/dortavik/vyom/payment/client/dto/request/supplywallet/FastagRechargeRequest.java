/*
 * Carries a FASTag recharge as a non-bank transfer; Jackson leaves out null fields, such as an
 * unset vehicle number or auto-recharge flag.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.NonBankTransferRequest;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.enums.FastagProviderEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends NonBankTransferRequest {
  @NonNull private Long customerId;
  private String vehicleNumber;
  @NotNull private FastagProviderEnum vendor;
  private Boolean isAutoRechargeRequest;
}
