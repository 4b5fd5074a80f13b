/*
 * Holds one coupon's id, mandatory RC amount, incentive info and UI data. Jackson builds it
 * through the all-args constructor, which rejects a null incentiveInfo or couponUi.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.dortavik.vyom.incentive.client.dto.CouponUi;
import com.dortavik.vyom.incentive.client.dto.IncentiveInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@NoArgsConstructor
@Data
public class CouponDetailsView {

  private String couponId;

  private double mandatoryRC;

  @NonNull private IncentiveInfo incentiveInfo;

  @NonNull private CouponUi couponUi;

  /**
   * This reads through incentiveInfo, so it throws NullPointerException on an instance made by the
   * no-args constructor before that field is set.
   */
  public Double getTotalIncentive() {
    return incentiveInfo.getTotalIncentive();
  }
}
