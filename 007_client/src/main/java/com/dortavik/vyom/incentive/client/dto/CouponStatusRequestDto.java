/*
 * Request naming a demand and coupon whose status is queried; Jackson builds it through the
 * constructor.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class CouponStatusRequestDto {

  /**
   * Checked only when a validator runs; Jackson leaves an absent id null.
   */
  @NotNull
  private Long demandId;

  @NotNull
  private Long couponId;

  @JsonCreator
  public CouponStatusRequestDto(@JsonProperty ("demandId") Long demandId, @JsonProperty ("couponId") Long couponId) {
    this.demandId = demandId;
    this.couponId = couponId;
  }
}
