/*
 * Payload that ties one coupon to a demand, demand meta and supply trip at a given price, sent on
 * behalf of a supplier.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@Data
@AllArgsConstructor
public class CouponDemandIdUpdateRequest {
  @JsonProperty("supplierId")
  @NonNull private Integer supplierId;
  @JsonProperty("supplierPhoneNum")
  @NonNull private String supplierPhoneNum;
  @JsonProperty("demandId")
  @NonNull private Long demandId;
  @JsonProperty("demandMetaId")
  @NonNull private Long demandMetaId;
  @JsonProperty("couponId")
  @NonNull private String couponId;
  @JsonProperty("price")
  @NonNull private Integer price;
  @JsonProperty("supplyTripId")
  @NonNull private String supplyTripId;
}
