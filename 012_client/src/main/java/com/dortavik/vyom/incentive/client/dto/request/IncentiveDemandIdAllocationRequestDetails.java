/*
 * Mutable holder that pairs one demand meta id with one coupon id.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Data;

@Data
public class IncentiveDemandIdAllocationRequestDetails {

  private Long demandMetaId;
  private Long couponId;
}
