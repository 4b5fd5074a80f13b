package com.dortavik.vyom.incentive.client.dto.response;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The coupons that an eligible-coupon list request makes eligible, keyed by the demand meta id of
 * the request's tag.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponListResponse {

  /**
   * This is null, not an empty map, when the answer carries no coupons field.
   */
  private Map<Long, List<CouponDetailsView>> coupons;
}
