/*
 * Converts one NEFT wallet payment status record between a pipe-delimited line of twelve fields
 * and this bean. deserialize splits the line, trims each text field and passes the values to
 * setAllFields in field order. serialize joins the fields back in that same order, and Lombok
 * supplies the accessors, equality and the log used for malformed input.
 */
package com.dortavik.vyom.payment.client.dto.common;

import static lombok.AccessLevel.PRIVATE;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

@FieldDefaults(level = PRIVATE)
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Slf4j
public class NeftWalletPaymentStatusDto {

  /**
   * The declaration order matches the pipe positions 0 to 11 that deserialize and serialize use,
   * with amount at position 6.
   */
  private String code;
  private String userIdentifier;
  private String remitterRemarks;
  private String remitterName;
  private String transactionDate;
  private String externalMessage;
  private Double amount;
  private String remitterAccountNo;
  private String beneficiaryAccountNo;
  private String payMode;
  private String remitterIfsc;
  private String externalTransactionNo;

  private void setAllFields(
      String code,
      String userIdentifier,
      String remiiterRemarks,
      String remitterName,
      String date,
      String externalMsg,
      Double amount,
      String remAcc,
      String beneAcc,
      String mode,
      String remIfsc,
      String externalTransNo) {

    this.setCode(code);
    this.setUserIdentifier(userIdentifier);
    this.setRemitterName(remitterName);
    this.setAmount(amount);
    this.setBeneficiaryAccountNo(beneAcc);
    this.setRemitterRemarks(remiiterRemarks);
    this.setTransactionDate(date);
    this.setRemitterAccountNo(remAcc);
    this.setExternalTransactionNo(externalTransNo);
    this.setExternalMessage(externalMsg);
    this.setPayMode(mode);
    this.setRemitterIfsc(remIfsc);
  }

  public void deserialize(String response) {
    // The limit of -1 keeps trailing empty fields, so a line ending in "||" still counts twelve
    // parts; with the default limit, trailing blanks would be dropped and the count check would
    // reject the line.
    String[] resp = response.split("\\|", -1);
    if (resp.length != 12) {
      // A wrong count only logs and returns, leaving any earlier field values unchanged.
      log.error("Wallet Neft Status file should have 12 fields. Given are : " + resp.length);
    } else {
      this.setAllFields(
          resp[0].trim(),
          resp[1].trim(),
          resp[2].trim(),
          resp[3].trim(),
          resp[4].trim(),
          resp[5].trim(),
          Double.valueOf(resp[6]),
          resp[7].trim(),
          resp[8].trim(),
          resp[9].trim(),
          resp[10].trim(),
          resp[11].trim());
    }
  }

  public String serialize() {
    // Null fields are written as the text "null", and amount goes through Double's toString, so a
    // parsed "1500" comes back as "1500.0".
    return code
        + "|"
        + userIdentifier
        + "|"
        + remitterRemarks
        + "|"
        + remitterName
        + "|"
        + transactionDate
        + "|"
        + externalMessage
        + "|"
        + amount
        + "|"
        + remitterAccountNo
        + "|"
        + beneficiaryAccountNo
        + "|"
        + payMode
        + "|"
        + remitterIfsc
        + "|"
        + externalTransactionNo;
  }
}
