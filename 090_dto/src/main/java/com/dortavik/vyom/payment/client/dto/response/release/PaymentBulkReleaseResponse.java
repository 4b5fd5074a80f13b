/*
 * Result of a bulk release: per-payment responses in a map keyed by string, plus three string
 * lists named for duplicate transactions, invalid bank account details and IMPS being unavailable.
 * Jackson builds it through the annotated constructor, whose property names match the getter
 * names, so written fields map back to the same parameters.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

@ToString
public class PaymentBulkReleaseResponse extends BaseRequestDTO {

  /**
   * NotNull is checked only by a bean validator, and the constructor accepts a null map.
   */
  @NotNull
  private Map<String, PaymentReleaseResponse> paymentRefToPaymentReleaseResponseMap;

  @Getter
  List<String> duplicateTransactionList;

  @Getter
  List<String> userBankAccountDetailsInvalid;

  @Getter
  List<String> impsOptionUnavailableList;

  @JsonCreator
  public PaymentBulkReleaseResponse(
      @JsonProperty("paymentRefToPaymentReleaseResponseMap")
      Map<String, PaymentReleaseResponse> paymentRefToPaymentReleaseResponseMap,
      @JsonProperty("duplicateTransactionList") List<String> duplicateTransactionList,
      @JsonProperty("userBankAccountDetailsInvalid") List<String> userBankAccountDetailsInvalid,
      @JsonProperty("impsOptionUnavailableList") List<String> impsOptionUnavailableList) {
    this.paymentRefToPaymentReleaseResponseMap = paymentRefToPaymentReleaseResponseMap;
    this.duplicateTransactionList = duplicateTransactionList;
    this.userBankAccountDetailsInvalid = userBankAccountDetailsInvalid;
    this.impsOptionUnavailableList = impsOptionUnavailableList;
  }

  /**
   * This getter is written by hand because the class-level annotation generates only toString.
   */
  public Map<String, PaymentReleaseResponse> getPaymentRefToPaymentReleaseResponseMap() {
    return paymentRefToPaymentReleaseResponseMap;
  }
}
