/*
 * Fastag coupons keyed by provider: every coupon per provider, one best coupon per provider, and a
 * default cashback percentage, with Lombok generating constructors and accessors.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.FastagProviderEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class FastagCouponResponseDto {

    @NotNull
    private Map<FastagProviderEnum, List<CouponInfoDto>> coupons;

    @NotNull
    private Map<FastagProviderEnum, CouponInfoDto> bestCoupon;

    @NotNull
    private BigDecimal defaultCashBackPercentage;

}
