/*
 * Names the servers that HttpClient keys its per-server RestTemplates by.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum Server {
  AXIS,
  ICICI,
  YESBANK,
  IDFC
}
