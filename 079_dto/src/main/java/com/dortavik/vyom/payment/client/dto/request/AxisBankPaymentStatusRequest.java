/*
 * Holds the payment status feed as JSON, with a top-level list under "ReverseFeed_V2" and one
 * entry per record. Jackson maps each upper-case JSON key to a camel-case field through
 * @JsonProperty. Every value, including amount and value date, is kept as a raw string, so any
 * parsing happens after binding. The @NotNull marks only take effect when bean validation is run
 * on the bound object.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AxisBankPaymentStatusRequest {

  /**
   * Unlike the nested entries, this class does not ignore unknown properties, so an extra
   * top-level key fails under Jackson's default settings.
   */
  @NotNull
  @JsonProperty("ReverseFeed_V2")
  private List<AxisBankReverseFeed> axisBankReverseFeeds;

  /**
   * Unknown keys in an entry are dropped rather than failing binding, so new feed columns leave
   * parsing unaffected.
   */
  @Data
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AxisBankReverseFeed {

    @NotNull
    @JsonProperty("CUSTOMER_UNIQUE_NO")
    private String customerUniqueRefNum;

    @NotNull
    @JsonProperty("CORP_CODE")
    private String corporateCode;

    @JsonProperty("PRODUCT_CODE")
    private String productCode;

    @NotNull
    @JsonProperty("STATUS_CODE")
    private String statusCode;

    @JsonProperty("STATUS_DESCRIPTION")
    private String statusDesc;

    @JsonProperty("BATCH_NO")
    private String batchNum;

    @JsonProperty("VENDOR_CODE")
    private String vendorCode;

    @JsonProperty("TRANSACTION_VALUE_DATE")
    private String transactionDate;

    @NotNull
    @JsonProperty("BANK_REFERENCE_NUMBER")
    private String bankReferenceNum;

    /**
     * The amount stays a string, so callers must convert it before any arithmetic.
     */
    @JsonProperty("AMOUNT")
    private String transAmount;

    @JsonProperty("CORP_ACC_NO")
    private String corporateAccNum;

    @JsonProperty("CORP_IFSC_CODE")
    private String corporateIfscCode;

    @JsonProperty("BENE_ACC_NO")
    private String beneficiaryAccNum;

    @JsonProperty("CLIENT_BATCH_NO")
    private String clientBatchNum;

    @JsonProperty("TRANSACTION_UTR_NO")
    private String transactionUtrNum;
  }
}
