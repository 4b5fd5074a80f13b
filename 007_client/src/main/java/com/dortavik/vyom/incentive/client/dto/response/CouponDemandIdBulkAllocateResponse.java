/*
 * Carries one supplier's bulk coupon allocation result as JSON, with one allocation detail per key
 * in a map.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationResponseDetails;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Coupon Allocation Response Details
 */

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CouponDemandIdBulkAllocateResponse {

  @JsonProperty("supplierId")
  private Integer supplierId;

  /**
   * The JSON key is supplyTripIdAllocationResponseDetailsMap while the Java field has a different
   * name, so renaming either side breaks the wire format.
   */
  @JsonProperty("supplyTripIdAllocationResponseDetailsMap")
  private Map<String, CouponDemandIdAllocationResponseDetails> demandIdAllocationResponseDetailsMap;

}
