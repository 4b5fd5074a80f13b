/*
 * Defines the fixed set of wallet statement filter categories, each with an integer code, a label
 * and an icon URL set once by the constructor. getValue maps a stored or transmitted code back to
 * its constant by scanning every constant.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum SupplyWalletFilterTypeEnum {

  ADVANCE(1, "Advance received", ""),
  BALANCE(2, "Balance received",""),
  CASHBACK(3, "Cashback", ""),
  FUEL_VOUCHER(4, "Fuel voucher", ""),
  FASTAG(5, "FASTag", ""),
  OTBA(6, "Other bank account", ""),
  OWBA(7, "Own bank account", ""),
  TDS(8, "TDS", ""),
  REFUND(9, "Refund", "");

  /**
   * Codes run 1 to 9 with no repeats, so a code identifies at most one constant.
   */
  private Integer code;
  private String displayName;
  private String iconUrl;

  /**
   * Find SupplyWalletFilterTypeEnum from code value
   * 
   * @param value the code to look up
   * @return the matching enum constant, or null if none matches
   */
  public static SupplyWalletFilterTypeEnum getValue(Integer value) {
    for (SupplyWalletFilterTypeEnum e : SupplyWalletFilterTypeEnum.values()) {
      // The call is made on the constant's code, so a null argument matches nothing instead of
      // throwing.
      if (e.code.equals(value)) {
        return e;
      }
    }
    // For example, a code of 10 or null falls through the whole loop and ends here.
    return null;
  }

  public Integer getCode() {
    return code;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  SupplyWalletFilterTypeEnum(final Integer code, final String displayName, final String iconUrl) {
	this.code = code;
	this.displayName = displayName;
	this.iconUrl = iconUrl;
	}

}
