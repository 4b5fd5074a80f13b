/*
 * Groups coupons by fuel vendor, keeps one CouponInfoDto per vendor in bestCoupon, and adds a
 * default cashback percentage. Lombok gives it accessors and constructors but no builder or
 * equals.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class UserCouponInfoResponseDto {

  /**
   * Lombok still names the accessors getCoupons and setCoupons.
   */
  @NotNull private Map<FuelVendorEnum, List<CouponInfoDto>> Coupons;
  @NotNull private Map<FuelVendorEnum, CouponInfoDto> bestCoupon;

  @NotNull private BigDecimal defaultCashBackPercentage;
}
