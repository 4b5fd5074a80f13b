/*
 * Immutable coupon display text whose generated constructor rejects a null name, notes or summary,
 * while tnc may be null.
 */
package com.dortavik.vyom.incentive.client.dto;

import java.util.List;

import lombok.NonNull;
import lombok.Value;

@Value
public class CouponUi {

  @NonNull
  private String displayName;
  @NonNull
  private List<String> notes;
  @NonNull
  private List<String> summary;
  private String tnc;
}
