/*
 * Immutable request for a supplier's eligible coupons across a set of demand meta tags.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import java.util.Set;
import lombok.Value;

@Value
public class EligibleCouponListRequest {
  Long supplierId;
  /**
   * Because this is a set, tags with an equal id and maximum collapse into one entry.
   */
  Set<CouponDemandMetaTag> demandMetaTagSet;

  public EligibleCouponListRequest(final Long supplierId, final Set<CouponDemandMetaTag> demandMetaTagSet) {
    this.supplierId = supplierId;
    this.demandMetaTagSet = demandMetaTagSet;
  }
}
