/*
 * Mutable request naming the supplier, coupon and demand meta id whose eligibility is checked.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Data;

@Data
public class IncentiveEligibilityCheckRequest {

  private Long supplierId;
  private Long couponId;
  private Long demandMetaId;

}
