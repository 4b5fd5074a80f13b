/*
 * Holds one coupon's terms in a payment client response. Lombok generates accessors,
 * equals/hashCode, a builder and both constructors, and the NotNull rules apply only when a Bean
 * Validation validator runs.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CouponInfoDto {

  @NotNull private String couponCode;

  @NotNull private BigDecimal minimumTransactionAmountNeeded;

  @NotNull private BigDecimal maximumCashbackAmount;

  @NotNull private BigDecimal cashback;

  @NotNull private Boolean isFlatCashback;

  @NotNull private Boolean isAdditive;

  @NotNull private FuelVendorEnum fuelVendor;

  @NotNull private Long expiryDate;

  /**
   * The only field without NotNull, so it may be left null and still pass validation.
   */
  private String cashbackInfo;
}
