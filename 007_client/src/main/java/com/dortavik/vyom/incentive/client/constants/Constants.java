/*
 * Shared keys for supply and demand user tags and the service-exception error code.
 */
package com.dortavik.vyom.incentive.client.constants;

public class Constants {

  public static final String SUPPLY_USER_TAG_KEY = "supply_user_tag";
  public static final String DEMAND_USER_TAG_KEY = "demand_user_tag";

  public static final Integer SERVICE_EXCEPTION_ERROR_CODE = 500;
}
