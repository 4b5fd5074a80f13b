/*
 * Lists response outcomes, each pairing a numeric code with a user-facing message, and turns a
 * numeric code back into its constant. Each constructor registers its constant in a map inside the
 * nested holder class. That map is ready before the enum's own static fields exist.
 * valueOf(Integer) reads the filled map.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public enum PaymentResponseCodes {
  SUCCESS(0, "Success"),
  VALIDATION_ERROR(1, "Validation Error"),
  FAILURE(2, "Failed"),

  DOWNLOAD_FAILURE_ERROR_CODE(100, "Sorry we couldn't send the download link. Please try after some time."),
  COMMUNICATION_BREAKDOWN(200, "Please try again later"),
  MORE_THAN_FINO_TRANSACTION_PER_AADHAR_CARD(300, "More than fino transactions found per aadhar card no"),
  AMOUNT_MISMATCHED(301, "Amount confirmed does not match with amount stored"),
  CASH_TRANSACTION_CANNOT_BE_CANCELLED(310, "Cash transaction cannot be cancelled any more"),
  CASH_TRANSACTIONS_NOT_PRESENT(320, "Cash transactions not present for given details"),

  CONFLICTING_REQUEST(409, "request could not be processed because of conflict in the request"),
  UNKNOWN_ERROR(500, "Server encountered unexpected error");

  /* Holder class so the constructor can register codes before the enum's own static fields
   are initialised.
   */
  private static class Holder {
    static final Map<Integer, PaymentResponseCodes> CODE_MAP = new HashMap<>();
  }

  /**
   * Mapping of integer code to instance of this enum.
   *
   * @param code integer code
   */
  public static Optional<PaymentResponseCodes> valueOf(Integer code) {
    // A null code returns an empty Optional at once. An unregistered code, such as 404, also
    // returns empty, because the map lookup yields null.
    return code == null ? Optional.empty() : Optional.ofNullable(Holder.CODE_MAP.get(code));
  }

  private Integer code;
  private String responseMessage;


  PaymentResponseCodes(Integer code, String responseMessage) {
    this.code = code;
    this.responseMessage = responseMessage;
    // A second constant reusing a code, for example another 301, throws here and makes the enum
    // fail to initialise.
    if (Holder.CODE_MAP.containsKey(code)) {
      throw new AssertionError("Duplicate Key : " + code);
    }
    Holder.CODE_MAP.put(code, this);
  }

  public Integer getCode() {
    return code;
  }

  public String getResponseMessage() {
    return responseMessage;
  }
}
