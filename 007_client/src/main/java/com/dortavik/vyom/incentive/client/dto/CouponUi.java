/*
 * Mutable coupon display text; tnc may be null.
 */
package com.dortavik.vyom.incentive.client.dto;

import com.dortavik.vyom.incentive.client.helpers.TncDetails;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CouponUi {
  /**
   * NonNull checks run in setters and the all-args constructor; the no-args constructor leaves
   * these fields null.
   */
  @NonNull
  private String title;
  @NonNull
  private List<String> summary;
  @NonNull
  private List<String> notes;
  private TncDetails tnc;
}
