package com.dortavik.vyom.payment.client.dto.request.yesbank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Asks the bank for the status of one transfer, named by the request number it was started with
 * (YesBankTransferDto's uniqueRequestNo). Sent wrapped under "getStatus".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class YesBankStatusRequestDto {
  private String version;
  private String appID;
  private String customerID;
  /**
   * Carries the uniqueRequestNo the transfer was started with, under the bank's name for it.
   */
  private String requestReferenceNo;
}
