/*
 * Immutable response mapping each Long key to a list of CouponDetailsView recommendations;
 * Lombok's @NonNull makes the generated constructor reject a null map.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Getter
public final class CouponRecommendationResponse extends BaseResponseDTO {

	@NonNull
	private final Map<Long, List<CouponDetailsView>> recommendations;
}
