/*
 * Groups a user's coupons by fuel vendor, the best coupon for each vendor and a default cashback
 * percentage; it is built only through the all-args constructor, which takes them in that order.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class UserCouponInfoResponseDto {

  @NotNull
  Map<FuelVendorEnum, List<CouponInfoDto>> Coupons;

  @NotNull
  Map<FuelVendorEnum, CouponInfoDto> bestCoupon;

  @NotNull
  BigDecimal defaultCashBackPercentage;
}
