/*
 * Lists scheduler jobs as constants, each carrying a name string and a description. Every constant
 * shown passes "Scheduler" as its description. Lombok's @AllArgsConstructor supplies the
 * two-argument constructor that the constants call, and @Getter exposes both fields. Callers
 * choose a job by constant and read its name through the generated getter.
 */
package com.dortavik.vyom.payment.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum SchedulerMetrics {

  YESTOICICI_NEFT("transferFromYesbToIcici_Neft", "Scheduler"),
  YESTOICICI_IMPS("transferFromYesbToIcici_Imps", "Scheduler"),
  EXECUTE_PAYMENTS("executePayments", "Scheduler"),
  UPDATE_WALLET_NEFT_STATUS("updateWalletNeftStatus", "Scheduler"),
  GET_PAYMENT_STATUS("updateGetPaymentStatus", "Scheduler"),
  GET_PAYMENT_FAILED_STATUS("updateGetPaymentFailedStatus", "Scheduler"),
  WALLET_PAYMENT_STATUS("updateWalletPaymentStatus", "Scheduler"),
  WALLET_PAYMENT_FAILED_STATUS("updateWalletPaymentFailedStatus", "Scheduler"),
  EXPIRE_INVALID_TRANSACTIONS("expireInvalidTransactions", "Scheduler"),
  BANK_DOWNTIME_STATUS("updateBankDowntimeStatus", "Scheduler"),
  PG_SHORT_TERM_INFO("updateBankPgShortTermAndMinMaxInfo", "Scheduler"),
  PG_LONG_TERM_INFO("updateBankPgLongTermAndPgLongTermInfo", "Scheduler"),
  STUCK_YES_BANK_MAIL("sendStuckYesBankEmail", "Scheduler"),
  WALLET_AGGREGATE("setAggregateWalletBalance", "Scheduler"),
  DEMAND_AGGREGATE("setDemandAggregateWalletBalance", "Scheduler"),
  BANK_STATEMENT_RECON("setDemandAggregateWalletBalance", "Scheduler"),
  SUPPLY_AGGREGATE("bankStatementReconcilation", "Scheduler"),
  ALERT("alert", "Scheduler");

  /**
   * Package-private and non-final, so code in the same package can read or reassign these fields
   * on the shared constant instances.
   */
  String name;
  String description;
}
