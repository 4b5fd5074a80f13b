/*
 * Holds a supplier's bulk meta-id allocation results, keyed by string, using Jackson's default
 * field names.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationResponseDetails;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CouponDemandMetaIdBulkAllocateResponse {

  /**
   * Being a primitive int, this field reads as 0 rather than null when the JSON omits it.
   */
  private int supplierId;

  private Map<String, CouponDemandMetaIdAllocationResponseDetails>
      demandMetaIdAllocationResponseDetailsMap;
}
