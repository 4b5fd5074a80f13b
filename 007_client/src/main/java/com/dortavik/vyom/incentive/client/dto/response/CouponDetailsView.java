/*
 * Describes one coupon for clients: its id, mandatory amount, incentive data and UI data, plus a
 * total incentive read from the incentive data.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dortavik.vyom.incentive.client.dto.CouponUi;
import com.dortavik.vyom.incentive.client.dto.IncentiveInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class CouponDetailsView {

  private String couponId;

  private double mandatoryRC;

  @NonNull
  private IncentiveInfo incentiveInfo;

  @NonNull
  private CouponUi couponUi;

  @JsonIgnore
  public Double getTotalIncentive() {
    return (incentiveInfo.getTotalIncentive());
  }
}
