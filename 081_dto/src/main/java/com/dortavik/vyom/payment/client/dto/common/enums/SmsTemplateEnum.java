/*
 * Lists SMS templates, each with an int code and a request parameter string. In every constant
 * here, that string matches the constant's name.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum SmsTemplateEnum {
  FUEL_REFUND_DUE_TO_CANCELLATION(27,"FUEL_REFUND_DUE_TO_CANCELLATION"),
  FUEL_VOUCHER_GENERATED(28,"FUEL_VOUCHER_GENERATED"),
  FUEL_VOUCHER_GENERATION_FAILED(29, "FUEL_VOUCHER_GENERATION_FAILED"),
  FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK(42,"FUEL_VOUCHER_GENERATION_SUCCESS_CASHBACK"),
  FASTAG_RECHARGE_SUCCESS_CASHBACK(43,"FASTAG_RECHARGE_SUCCESS_CASHBACK"),
  SUPPLY_INCENTIVE(76, "SUPPLY_INCENTIVE"),
  SUPPLY_INCENTIVE_REVERSAL(77, "SUPPLY_INCENTIVE_REVERSAL"),
  SUPPLY_RIVGO_MONEY_REVERSAL(78, "SUPPLY_RIVGO_MONEY_REVERSAL"),
  SUPPLY_COUPON_CANCELLATION(79,"SUPPLY_COUPON_CANCELLATION"),
  SUPPLY_COUPON_REVERSAL(80,"SUPPLY_COUPON_REVERSAL"),
  WALLET_TO_BANK_ACCOUNT_SUCCESS(82, "WALLET_TO_BANK_ACCOUNT_SUCCESS"),
  WALLET_REFUND_POST_DECLINED_TRANSFER_REQUEST(83, "WALLET_REFUND_POST_DECLINED_TRANSFER_REQUEST"),
  MANUAL_CREDIT(84, "MANUAL_CREDIT"),
  MANUAL_DEBIT(85, "MANUAL_DEBIT"),
  WALLET_TO_BANK_ACCOUNT_INITIATE_REQUEST(86, "WALLET_TO_BANK_ACCOUNT_INITIATE_REQUEST"),
  /**
   * The lone semicolon ends the constant list so that members can follow.
   */
  ;

  public int getCode() {
    return code;
  }

  /**
   * Returns the stored string, not name(). The two match for every current constant but are kept
   * separately.
   */
  public String getRequestParam() {
    return requestParam;
  }

  /**
   * Set only by the constructor, and nothing here changes it afterwards. Unlike
   * PaymentValidationErrorCodes, codes are not checked for duplicates.
   */
  private int code;
  private String requestParam;


  SmsTemplateEnum(final int code, final String requestParam) {
    this.code = code;
    this.requestParam = requestParam;
  }
}
