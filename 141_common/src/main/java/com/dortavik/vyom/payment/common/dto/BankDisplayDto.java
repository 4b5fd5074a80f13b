/*
 * Immutable bank name and icon URI, set once through the all-arguments constructor.
 */
package com.dortavik.vyom.payment.common.dto;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor
public class BankDisplayDto {
  private final String bankName;
  private final String bankIconUri;
}
