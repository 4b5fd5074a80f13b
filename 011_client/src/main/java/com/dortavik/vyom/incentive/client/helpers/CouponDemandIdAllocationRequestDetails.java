/*
 * Mutable JSON carrier for one coupon allocation entry, linking a coupon id to a demand meta id, a
 * demand id and a price. Lombok supplies the accessors, equality over all four fields and both
 * constructors.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class CouponDemandIdAllocationRequestDetails {
  @JsonProperty("demandMetaId")
  private Long demandMetaId;

  @JsonProperty("couponId")
  private String couponId;

  @JsonProperty("demandId")
  private Long demandId;

  @JsonProperty("price")
  private Integer price;
}
