/*
 * Request to reverse a booking's coupon incentive for one user; every field is required to be
 * non-null.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReverseIncentiveRequest extends BaseRequestDTO {

  @NotNull
  private String bookingId;

  @NotNull
  private String couponTitle;

  @NotNull
  private Integer userId;

  /**
   * NotNull alone still lets an empty list pass validation.
   */
  @NotNull
  private List<String> transactionIds;
}
