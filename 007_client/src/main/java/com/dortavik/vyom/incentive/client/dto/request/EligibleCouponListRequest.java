/*
 * Immutable Lombok value pairing a supplier id with a set of demand meta tags.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaTag;

import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import lombok.Value;

@Value
public class EligibleCouponListRequest {

  private final Long supplierId;
  @Valid @Size(max = 15) private final Set<CouponDemandMetaTag> demandMetaTagSet;
}
