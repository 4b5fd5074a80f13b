/*
 * Request payload for allocating a coupon to a demand id, with Lombok accessors and constructors
 * and explicit Jackson property names.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CouponDemandIdAllocationRequestDetails {

  @JsonProperty("demandMetaId")
  private Long demandMetaId;

  @JsonProperty("couponId")
  private String couponId;

  @JsonProperty("demandId")
  private Long demandId;

  /**
   * Boxed Integer, so it stays null when the JSON omits it.
   */
  @JsonProperty("price")
  private Integer price;

  @JsonProperty("supplyTripId")
  private String supplyTripId;

}
