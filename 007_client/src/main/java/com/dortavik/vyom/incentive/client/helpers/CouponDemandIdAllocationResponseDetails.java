/*
 * Result of a demand-id coupon allocation, a status plus the coupon's detail view, with explicit
 * Jackson property names.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CouponDemandIdAllocationResponseDetails {

  @JsonProperty("couponDemandIdAllocationStatus")
  private CouponDemandIdAllocationStatus couponDemandIdAllocationStatus;

  /**
   * Neither field has a null check, so this may be null.
   */
  @JsonProperty("couponDetails")
  private CouponDetailsView couponDetails;
}
