/*
 * Models a nested status response in three levels: an outer wrapper holds one inner response with
 * the transfer details, and that holds a transaction-status object with the status and reference
 * codes.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Data
@Slf4j
public class YesBankStatusResponseDto {

  /**
   * Lombok names the accessors for this field getGetStatusResponse and setGetStatusResponse.
   */
  private YesBankStatusInnerResponse getStatusResponse;

  @Data
  public static class YesBankStatusInnerResponse {

    private String version;
    private String transferType;
    private String reqTransferType;
    private String transactionDate;
    /**
     * Held as text, not as a number.
     */
    private String transferAmount;
    private String transferCurrencyCode;
    private YesBankInnerTransactionStatus transactionStatus;
    private String reason;

    @Data
    public static class YesBankInnerTransactionStatus {

      private String statusCode;
      private String subStatusCode;
      private String bankReferenceNo;
      private String beneficiaryReferenceNo;
    }
  }
}
