/*
 * Immutable response describing one coupon: its id, mandatoryRC value, incentive details and UI
 * data, with Lombok generating the constructor, getters, equality and string form.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.dortavik.vyom.incentive.client.dto.CouponUi;
import com.dortavik.vyom.incentive.client.dto.IncentiveInfo;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public final class CouponDetailsView extends BaseResponseDTO {

	private final String couponId;
	private final double mandatoryRC;
	@NonNull
	private final IncentiveInfo incentiveInfo;
	@NonNull
	private final CouponUi couponUi;

	public Double getTotalIncentive() {
		return incentiveInfo.getTotalIncentive();
	}
}
