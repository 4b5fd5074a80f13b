/*
 * Reports a supplier's coupon demand-id update: its status plus the coupon details that go with
 * it.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CouponDemandIdUpdateResponse {

  @JsonProperty("supplierId")
  private Integer supplierId;
  /**
   * The update status reuses the allocation status enum rather than a separate update type.
   */
  @JsonProperty("couponDemandIdUpdationStatus")
  private CouponDemandIdAllocationStatus couponDemandIdUpdationStatus;

  @JsonProperty("couponDetails")
  private CouponDetailsView couponDetails;

}
