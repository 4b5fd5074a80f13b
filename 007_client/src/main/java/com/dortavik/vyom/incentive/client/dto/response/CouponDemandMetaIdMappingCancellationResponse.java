/*
 * Wraps the status returned when a coupon's demand-meta-id mapping is cancelled, in a single JSON
 * field.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.incentive.client.helpers.CouponCancellationStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CouponDemandMetaIdMappingCancellationResponse {
  @JsonProperty(value = "couponCancellationStatus")
  private CouponCancellationStatus couponCancellationStatus;
}
