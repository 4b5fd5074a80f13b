package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality covers only the fields declared here, because callSuper is not set. Fields inherited
 * from FastagRechargeRequest are ignored by equals, while toString does include them.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagPaymentRequest extends FastagRechargeRequest {


  // Part of the amount taken from the wallet.
  private Integer walletAmt;
  // Part of the amount paid through otherPayMode.
  private Integer otherPayAmt;
  private GetPaymentMode otherPayMode;
  /**
   * Null fields are left out of the JSON.
   */
  private Long bankId;

}
