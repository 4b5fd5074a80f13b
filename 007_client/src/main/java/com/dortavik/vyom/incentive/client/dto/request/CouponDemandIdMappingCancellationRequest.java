/*
 * Payload that names one coupon's mapping to a demand and supply trip, for the supplier who owns
 * it.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * The all-args constructor and the setters reject null in every field, but the no-args constructor
 * leaves all fields null.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class CouponDemandIdMappingCancellationRequest {
  @NonNull private Integer supplierId;
  @NonNull private String supplierPhoneNum;
  @NonNull private String couponId;
  @NonNull private Long demandId;
  @NonNull private Long demandMetaId;
  @NonNull private String supplyTripId;
}
