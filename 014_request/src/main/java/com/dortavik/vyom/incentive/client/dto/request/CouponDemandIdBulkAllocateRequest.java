/*
 * Immutable bulk allocation request that names one supplier and keys allocation details by demand
 * id.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import java.util.Map;
import lombok.Value;

@Value
public class CouponDemandIdBulkAllocateRequest {
  Long supplierId;
  Map<Long, CouponDemandIdAllocationRequestDetails> demandIdToAllocationDetailsMap;

  /**
   * Keeps the caller's map reference as given, so later edits to that map show through this
   * otherwise immutable object.
   */
  public CouponDemandIdBulkAllocateRequest(final Long supplierId, final Map<Long, CouponDemandIdAllocationRequestDetails> demandIdToAllocationDetailsMap) {
    this.supplierId = supplierId;
    this.demandIdToAllocationDetailsMap = demandIdToAllocationDetailsMap;
  }
}
