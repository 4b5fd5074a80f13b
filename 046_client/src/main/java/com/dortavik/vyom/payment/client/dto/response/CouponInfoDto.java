/*
 * Holds one coupon's cashback terms, such as minimum spend, cap, flags and fuel vendor, built
 * through the Lombok builder or either constructor.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class CouponInfoDto {
  private String couponCode;
  private BigDecimal minimumTransactionAmountNeeded;
  private BigDecimal maximumCashbackAmount;
  private BigDecimal cashback;
  private Boolean isFlatCashback;
  private Boolean isAdditive;
  private FuelVendorEnum fuelVendor;
  /**
   * Stored as a Long rather than a date type, so its unit is set by whoever fills it in.
   */
  private Long expiryDate;
  private String cashbackInfo;
}
