/*
 * Defines the gauges that track incoming payment amounts: the release amount plus adds and
 * deductions on the supply and demand wallets. Each constant carries a metric name and a help
 * description. When the enum class first loads, the static block hands the whole constant list to
 * CustomMetricConfig.register.
 */
package com.dortavik.vyom.payment.common.enums;

import com.dortavik.vyom.payment.common.utils.CustomMetricConfig;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@AllArgsConstructor
@Getter
@Slf4j
public enum MonitoringConfigEnum {
  INCOMING_PAYMENT_RELEASE_AMOUNT_GAUGE("vyom_payments_incoming_payment_release_amount_total", "Amount which has to be released"),
  INCOMING_SUPPLY_WALLET_ADD_AMOUNT_GAUGE("vyom_payments_incoming_supply_wallet_add_amount_total", "Amount which was added to supply wallet"),
  INCOMING_SUPPLY_WALLET_DEDUCT_AMOUNT_GAUGE("vyom_payments_incoming_supply_wallet_deduct_amount_total", "Amount which has to be deducted from supply wallet"),
  INCOMING_DEMAND_WALLET_ADD_AMOUNT_GAUGE("vyom_payments_incoming_demand_wallet_add_amount_total", "Amount which was added to demand wallet"),
  INCOMING_DEMAND_WALLET_DEDUCT_AMOUNT_GAUGE("vyom_payments_incoming_demand_wallet_deduct_amount_total", "Amount which has to be deducted from demand wallet");

  private String name;
  private String description;

  static {
    // Runs once at class initialisation, after every constant exists; an exception is logged
    // rather than rethrown, so the enum still loads if registration fails.
    try {
      CustomMetricConfig.register(Arrays.asList(MonitoringConfigEnum.values()));
    } catch (Exception e) {
      log.error("Exception in initializing", e);
    }
  }

}
