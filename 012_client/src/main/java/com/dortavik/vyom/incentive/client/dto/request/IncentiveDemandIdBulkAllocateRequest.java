/*
 * Mutable bulk allocation request for one supplier, mapping each demand id to its allocation
 * details.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import java.util.Map;

import lombok.Data;

@Data
public class IncentiveDemandIdBulkAllocateRequest {

  private Long supplierId;
  private Map<Long, IncentiveDemandIdAllocationRequestDetails> demandIdToAllocationDetailsMap;
}
