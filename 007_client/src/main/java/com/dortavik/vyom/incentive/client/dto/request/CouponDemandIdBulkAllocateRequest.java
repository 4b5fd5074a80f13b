/*
 * Request body that carries one supplier's identity with a map of per-key allocation details, so
 * that many allocations travel in one call. Jackson binds JSON to it through the no-argument
 * constructor and the setters Lombok generates.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationRequestDetails;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@NoArgsConstructor
@Data
public class CouponDemandIdBulkAllocateRequest {
    @JsonProperty("supplierId")
    @NonNull private Integer supplierId;
    @JsonProperty("supplierPhoneNum")
    @NonNull private String supplierPhoneNum;
    /**
     * The JSON key is "supplyTripIdToAllocationDetailsMap", not the Java field name, so JSON built
     * from the field name will not fill this map.
     */
    @JsonProperty("supplyTripIdToAllocationDetailsMap")
    @NotNull
    private Map<String, CouponDemandIdAllocationRequestDetails> demandIdToAllocationDetailsMap;

    public CouponDemandIdBulkAllocateRequest(@NonNull Integer supplierId,
        @NonNull String supplierPhoneNum,
        Map<String, CouponDemandIdAllocationRequestDetails> demandIdToAllocationDetailsMap) {
        this.supplierId = supplierId;
        this.supplierPhoneNum = supplierPhoneNum;
        this.demandIdToAllocationDetailsMap = demandIdToAllocationDetailsMap;
    }
}
