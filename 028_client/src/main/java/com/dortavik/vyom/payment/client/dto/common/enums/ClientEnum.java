/*
 * Lists the two client identifiers, each holding a string value identical to its name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ClientEnum {
  DEMAND("DEMAND"),
  ZOOM("ZOOM");
  private String value;
}
