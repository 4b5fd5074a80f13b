/*
 * Carries one coupon's terms as an immutable builder-made value: its code, minimum spend, cashback
 * value with cap and flat/additive flags, fuel vendor and expiry.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CouponInfoDto {

  private String couponCode;
  private BigDecimal minimumTransactionAmountNeeded;
  private BigDecimal maximumCashbackAmount;
  private BigDecimal cashback;
  private Boolean isFlatCashback;
  private Boolean isAdditive;
  private FuelVendorEnum fuelVendor;
  private Long expiryDate;

}
