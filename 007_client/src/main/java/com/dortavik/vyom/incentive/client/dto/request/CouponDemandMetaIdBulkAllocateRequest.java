/*
 * Request body that asks for coupon allocation across several demand meta ids for one supplier,
 * each map key paired with its own allocation details.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationRequestDetails;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponDemandMetaIdBulkAllocateRequest {

  private int supplierId;

  private String supplierPhoneNum;

  /**
   * Lombok makes the all-args constructor and setter throw NullPointerException on a null map,
   * though the no-args constructor leaves it null until set.
   */
  @NonNull
  private Map<String, CouponDemandMetaIdAllocationRequestDetails> metaIdAllocationRequestDetailsMap;
}
