/*
 * Coupon data for a user, grouped by fuel vendor. It has only getters and setters, with no equals,
 * hashCode or toString.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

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

  @NotNull
  private Map<FuelVendorEnum, List<CouponInfoDto>> Coupons;

  @NotNull
  private Map<FuelVendorEnum, CouponInfoDto> bestCoupon;

  @NotNull
  private BigDecimal defaultCashBackPercentage;

}
