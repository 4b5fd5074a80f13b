package com.dortavik.vyom.payment.client.dto.request.yesbank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Asks the bank for the balance of one account of the customer. Sent wrapped under "getBalance".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class YesBankBalanceRequestDto {
  /**
   * The JSON keys follow these names (appID, customerID), so renaming a field changes the key that
   * is sent.
   */
  private String version;
  private String appID;
  private String customerID;
  private String accountNumber;
}
