/*
 * Immutable response listing the coupons recommended for one supplier and demand meta pairing;
 * Lombok generates the constructor, getters, equals, hashCode and toString.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.dortavik.vyom.incentive.client.dto.CouponUi;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class RecommendedCoupons {

  private final long supplierId;
  private final long demandMetaId;
  private final List<CouponInfo> recommendations;

  /**
   * Each recommendation pairs a coupon id with its display data.
   */
  @AllArgsConstructor
  @Data
  public static final class CouponInfo {

    private final long couponId;
    private final CouponUi couponUi;
  }
}
