/*
 * Result of allocating a coupon by demand meta id: the allocation status and the coupon's detail
 * view, with no Jackson property annotations.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CouponDemandMetaIdAllocationResponseDetails {

  private CouponDemandMetaIdAllocationStatus couponDemandMetaIdAllocationStatus;

  private CouponDetailsView couponDetails;

}
