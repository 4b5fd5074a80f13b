/*
 * Holds the data needed to create a coupon: code, minimum transaction amount, cashback value and
 * its cap, flat and additive flags, fuel vendor, expiry, terms and audience. Lombok generates the
 * accessors and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class CreateCouponRequest {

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
	private FuelVendorEnum fuelVendor;

	@NotNull
	private Long expiryDate;

	@NotNull
	private String terms;

	@NotNull
	private Boolean forAllUsers;

	private String description;

}
