/*
 * Enumerates scheduled jobs for metrics, pairing each constant with a camel-case metric name and a
 * description. Every constant uses the description Scheduler. Code reads the pair through getName
 * and getDescription.
 */
package com.dortavik.vyom.payment.common.enums;

public enum SchedulerMetrics {

  //Bank connector job
  YESTOICICI_NEFT("transferFromYesbToIcici_Neft","Scheduler"),
  YESTOICICI_IMPS("transferFromYesbToIcici_Imps","Scheduler"),

  //Bank payment job
  EXECUTE_PAYMENTS("executePayments","Scheduler"),
  //Update payment status scheduler
  UPDATE_WALLET_NEFT_STATUS("updateWalletNeftStatus","Scheduler"),
  /**
   * Names do not always echo the constant. GET_PAYMENT_STATUS maps to updateGetPaymentStatus,
   * which adds an update prefix.
   */
  GET_PAYMENT_STATUS("updateGetPaymentStatus","Scheduler"),
  GET_PAYMENT_FAILED_STATUS("updateGetPaymentFailedStatus","Scheduler"),
  WALLET_PAYMENT_STATUS("updateWalletPaymentStatus","Scheduler"),
  WALLET_PAYMENT_FAILED_STATUS("updateWalletPaymentFailedStatus","Scheduler"),
  EXPIRE_INVALID_TRANSACTIONS("expireInvalidTransactions","Scheduler"),
  BANK_DOWNTIME_STATUS("updateBankDowntimeStatus","Scheduler"),
  //BankPgShortTermMinMaxInfo job
  PG_SHORT_TERM_INFO("updateBankPgShortTermAndMinMaxInfo","Scheduler"),
  PG_LONG_TERM_INFO("updateBankPgLongTermAndPgLongTermInfo","Scheduler"),

  //Send Stuck Yes Bank Email
  STUCK_YES_BANK_MAIL("sendStuckYesBankEmail","Scheduler"),

  //Wallet aggregate balance jobs
  WALLET_AGGREGATE("setAggregateWalletBalance","Scheduler"),
  DEMAND_AGGREGATE("setDemandAggregateWalletBalance","Scheduler"),
  SUPPLY_AGGREGATE("setSupplyAggregateWalletBalance","Scheduler"),

  ALERT("alert","Scheduler");

  /**
   * Returns the custom metric string, not Enum.name(). For example, ALERT gives alert, while
   * ALERT.name() gives ALERT.
   */
  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  /**
   * These fields are package-private and not final, and they are set only by the constructor shown
   * below.
   */
  String name;
  String description;

  /**
   * Enum constructors are implicitly private, so only the constants above create instances.
   */
  SchedulerMetrics(final String name,final String description) {
    this.name = name;
    this.description = description;
  }
}
