/*
 * Describes one coupon offer, with its spend threshold, cashback terms, vendor name and expiry;
 * two static helpers turn the vendor string into a fuel or fastag enum.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.FastagProviderEnum;
import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CouponInfoDto {

  @NotNull
  private String couponCode;

  @NotNull
  private BigDecimal minimumTransactionAmountNeeded;

  @NotNull
  private BigDecimal maximumCashbackAmount;

  @NotNull
  private BigDecimal cashback;

  @NotNull
  private Boolean isFlatCashback;

  @NotNull
  private Boolean isAdditive;

  @NotNull
  private String vendor;

  @NotNull
  private Long expiryDate;

  private String cashbackInfo;

  private TermsDto termsDto;

  /**
   * Enum.valueOf needs the vendor string to match a constant name exactly, case included; an
   * unknown name throws IllegalArgumentException and a null vendor throws NullPointerException.
   */
  public static FuelVendorEnum toFuelVendorEnum(CouponInfoDto couponInfoDto) {
    return FuelVendorEnum.valueOf(couponInfoDto.getVendor());
  }

  public static FastagProviderEnum toFastagVendorEnum(CouponInfoDto couponInfoDto) {
    return FastagProviderEnum.valueOf(couponInfoDto.getVendor());
  }
}
