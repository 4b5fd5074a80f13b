/*
 * Immutable supplier id and phone number; a null phone throws NullPointerException.
 */
package com.dortavik.vyom.incentive.client.dto;

import lombok.NonNull;
import lombok.Value;

@Value
public class SupplierInfo {
  int supplierId;
  @NonNull
  String supplierPhoneNum;
}
