/*
 * Request for allocating a coupon to a demand meta id.
 */
package com.dortavik.vyom.incentive.client.helpers;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponDemandMetaIdAllocationRequestDetails {

  /**
   * Primitive long, so an absent value reads as 0, not null.
   */
  private long demandMetaId;

  private String couponId;

  private String supplyTripId;

}
