/*
 * Static per-source password and secret key maps, null until assigned, read during header
 * authentication.
 */
package com.dortavik.vyom.payment.common.dto;

import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.Map;

public class AuthProperties {
  public static Map<RequestSourceEnum, String> clientPasswordMap;

  public static Map<RequestSourceEnum, String> clientSecretKeyMap;
}
