package com.dortavik.vyom.payment.client.dto.common.enums;

/**
 * What a supply wallet coupon pays for: fuel or a FASTag recharge (the wallet looks coupons up for
 * each).
 */
public enum CouponForEnum {
  /**
   * Sent by constant name, so renaming a constant changes what the wallet receives.
   */
  FUEL,
  FASTAG
}
