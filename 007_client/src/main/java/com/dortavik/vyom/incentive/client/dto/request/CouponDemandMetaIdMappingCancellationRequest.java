/*
 * Request to cancel one coupon's mapping to a demand meta id and supply trip for a supplier, with
 * every field required.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CouponDemandMetaIdMappingCancellationRequest {

  /**
   * Boxed types let Lombok's null checks apply, so the all-args constructor and each setter reject
   * null.
   */
  @NonNull
  private Integer supplierId;

  @NonNull
  private String supplierPhoneNum;

  @NonNull
  private String couponId;

  @NonNull
  private Long demandMetaId;

  @NonNull
  private String supplyTripId;
}
