/*
 * Response with an advance amount and per-coupon status entries, extending the base response;
 * Jackson fills these two fields through the annotated constructor.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class CouponStatusResponseDto extends BaseResponseDTO {

  private Double advanceAsDortavikMoney;

  /**
   * Stays null when the JSON omits the field; no empty-list default applies.
   */
  private List<CouponStatusInfo> incentives;

  @JsonCreator
  public CouponStatusResponseDto(
      @JsonProperty ("advanceAsDortavikMoney") Double advanceAsDortavikMoney,
      @JsonProperty ("incentives") List<CouponStatusInfo> incentives) {
    this.advanceAsDortavikMoney = advanceAsDortavikMoney;
    this.incentives = incentives;
  }
}
