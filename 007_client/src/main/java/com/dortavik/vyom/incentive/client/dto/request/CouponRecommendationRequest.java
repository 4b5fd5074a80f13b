/*
 * Request for coupon recommendations over a bounded set of demand meta ids belonging to one
 * supplier.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import java.util.Set;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponRecommendationRequest {

  public static final int MAX_METAID_RECOMMENDATIONS = 30;

  private int supplierId;

  @NonNull
  private String supplierPhoneNum;

  /**
   * The cap of 30 is enforced only when a bean validator runs, while the null check fires in the
   * all-args constructor and setter.
   */
  @Size(max = MAX_METAID_RECOMMENDATIONS)
  @NonNull
  private Set<Long> demandMetaIds;
}
