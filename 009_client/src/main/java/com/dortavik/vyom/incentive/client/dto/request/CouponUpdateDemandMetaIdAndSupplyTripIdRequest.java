/*
 * Request body that CouponClientImpl posts to the mapping quoteBased update path, naming a
 * supplier, a demand meta ID, a supply trip ID, a coupon and a price.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CouponUpdateDemandMetaIdAndSupplyTripIdRequest {

    @JsonProperty("supplierId")
    @NonNull private Integer supplierId;

    @JsonProperty("supplierPhoneNum")
    @NonNull private String supplierPhoneNum;

    @JsonProperty("demandMetaId")
    @NonNull private Long demandMetaId;

    @JsonProperty("supplyTripId")
    @NonNull private Long supplyTripId;

    @JsonProperty("couponId")
    @NonNull private String couponId;

    @JsonProperty("price")
    @NonNull private Integer price;
}
