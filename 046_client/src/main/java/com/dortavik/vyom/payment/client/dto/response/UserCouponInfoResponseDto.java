/*
 * Response DTO with the coupon list for each fuel vendor, one coupon per vendor and a default
 * cash-back percentage. Lombok generates getters, setters and both constructors.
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
@NoArgsConstructor
@AllArgsConstructor
public class UserCouponInfoResponseDto {
  @NotNull
  Map<FuelVendorEnum, List<CouponInfoDto>> Coupons;

  @NotNull
  Map<FuelVendorEnum, CouponInfoDto> bestCoupon;

  @NotNull
  BigDecimal defaultCashBackPercentage;
}
