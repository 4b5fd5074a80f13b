/*
 * Holds one coupon's cashback terms, its fuel vendor and its usage limits; Lombok supplies only
 * getters and a builder, so values are set through the builder.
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
  private Integer noOfTimesCanBeUsed;
  private FuelVendorEnum fuelVendor;
  private Long expiryDate;
}
