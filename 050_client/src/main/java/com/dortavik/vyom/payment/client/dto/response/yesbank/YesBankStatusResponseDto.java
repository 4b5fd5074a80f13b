/*
 * Holds a parsed status-check reply: a getStatusResponse body or a Fault under the capitalised
 * "Fault" key, with NON_NULL dropping absent parts when written out.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class YesBankStatusResponseDto {

  private static final Logger log = LoggerFactory.getLogger(YesBankStatusResponseDto.class);

  private YesBankStatusInnerResponse getStatusResponse;

  @JsonProperty("Fault")
  private YesBankFaultResponse fault;

  @Data
  public static class YesBankStatusInnerResponse {

    /**
     * With no explicit name this binds to the lowercase key "version", unlike the balance reply's
     * "Version".
     */
    private String version;
    private String transferType;
    private String reqTransferType;
    private String transactionDate;
    /**
     * The amount stays a string, so reading it does no numeric parsing.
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
