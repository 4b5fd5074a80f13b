/*
 * Binds the bank's reverse-feed status JSON to Java objects through Jackson. The top-level
 * ReverseFeed_V2 array becomes a list of nested entry objects, and each entry maps the bank's
 * upper-case keys to fields. Lombok generates the accessors, equals and hashCode.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Payment status payload sent by Axis Bank as a list of reverse feed entries.
 */
@Data
public class AxisBankPaymentStatusRequest {

  /**
   * Enforced only when a Bean Validation validator runs on this object; a missing or null array
   * then fails, while an empty array passes.
   */
  @NotNull
  @JsonProperty(value = "ReverseFeed_V2")
  private List<AxisBankReverseFeed> axisBankReverseFeeds;

  /**
   * Unknown keys inside an entry are skipped instead of failing deserialization; the outer class
   * declares no such rule.
   */
  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AxisBankReverseFeed {
    @NotNull
    @JsonProperty(value = "CUSTOMER_UNIQUE_NO")
    private String customerUniqueRefNum;

    @NotNull
    @JsonProperty(value = "CORP_CODE")
    private String corporateCode;

    @JsonProperty(value = "PRODUCT_CODE")
    private String productCode;

    @NotNull
    @JsonProperty(value = "STATUS_CODE")
    private String statusCode;

    @JsonProperty(value = "STATUS_DESCRIPTION")
    private String statusDesc;

    @JsonProperty(value = "BATCH_NO")
    private String batchNum;

    @JsonProperty(value = "VENDOR_CODE")
    private String vendorCode;

    /**
     * Dates and amounts are kept as raw text, so binding does no parsing or format check.
     */
    @JsonProperty(value = "TRANSACTION_VALUE_DATE")
    private String transactionDate;

    @JsonProperty(value = "BANK_REFERENCE_NUMBER")
    @NotNull
    private String bankReferenceNum;

    @JsonProperty(value = "AMOUNT")
    private String transAmount;

    @JsonProperty(value = "CORP_ACC_NO")
    private String corporateAccNum;

    @JsonProperty(value = "CORP_IFSC_CODE")
    private String corporateIfscCode;

    @JsonProperty(value = "BENE_ACC_NO")
    private String beneficiaryAccNum;

    @JsonProperty(value = "CLIENT_BATCH_NO")
    private String clientBatchNum;
  }
}
