/*
 * Mutable request naming the supplier, coupon and demand meta id of the mapping to cancel.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Data;

@Data
public class IncentiveDemandIdMappingCancellationRequest {

  private Long supplierId;
  private Long couponId;
  private Long demandMetaId;
}
