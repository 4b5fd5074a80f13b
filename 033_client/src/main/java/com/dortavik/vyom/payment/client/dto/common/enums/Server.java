/*
 * Enumerates four bank names plus a DEFAULT, with no data or behaviour.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum Server {
  AXIS,
  ICICI,
  YESBANK,
  IDFC,
  DEFAULT
}
