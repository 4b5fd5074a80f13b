/*
 * Declares five metric definitions, each pairing an exported metric name with a human-readable
 * description. When the enum class is initialized, its static block passes the list of all
 * constants to CustomMetricConfig.register. An Exception thrown there is logged, not rethrown, so
 * the enum stays usable even if registration fails.
 */
package com.dortavik.vyom.payment.common.enums;

import com.dortavik.vyom.payment.common.utils.CustomMetricConfig;

import java.util.Arrays;

import lombok.Getter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
public enum MonitoringConfigEnum {

  INCOMING_PAYMENT_RELEASE_AMOUNT_GAUGE(
      "vyom_payments_incoming_payment_release_amount_total", "Amount which has to be released"),

  INCOMING_SUPPLY_WALLET_ADD_AMOUNT_GAUGE(
      "vyom_payments_incoming_supply_wallet_add_amount_total",
      "Amount which was added to supply wallet"),

  INCOMING_SUPPLY_WALLET_DEDUCT_AMOUNT_GAUGE(
      "vyom_payments_incoming_supply_wallet_deduct_amount_total",
          "Amount which has to be deducted from supply wallet"),

  INCOMING_DEMAND_WALLET_ADD_AMOUNT_GAUGE(
      "vyom_payments_incoming_demand_wallet_add_amount_total",
      "Amount which was added to demand wallet"),

  INCOMING_DEMAND_WALLET_DEDUCT_AMOUNT_GAUGE(
      "vyom_payments_incoming_demand_wallet_deduct_amount_total",
          "Amount which has to be deducted from demand wallet");

  private static final Logger log = LoggerFactory.getLogger(MonitoringConfigEnum.class);

  private String name;
  private String description;

  MonitoringConfigEnum(final String name, final String description) {
    this.name = name;
    this.description = description;
  }

  static {
    try {
      // Enum constants are created before this static block runs, so values() already holds all
      // five entries.
      CustomMetricConfig.register(Arrays.asList(values()));
    } catch (Exception e) {
      log.error("Exception in initializing", e);
    }
  }
}
