/*
 * One pipe-separated status record of twelve columns: deserialize splits a line into the fields,
 * and serialize writes them back in the same order.
 */
package com.dortavik.vyom.payment.client.dto.common;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class NeftWalletPaymentStatusDto {

  private static final Logger log = LoggerFactory
      .getLogger(NeftWalletPaymentStatusDto.class);

  private String code, userIdentifier, remitterRemarks, remitterName, transactionDate,
      externalMessage;
  private Double amount;
  private String remitterAccountNo, beneficiaryAccountNo, payMode, remitterIfsc,
      externalTransactionNo;

  /**
   * Parameters follow the column order of a record.
   */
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
      String externalTransNo
  ) {
    setCode(code);
    setUserIdentifier(userIdentifier);
    setRemitterName(remitterName);
    setAmount(amount);
    setBeneficiaryAccountNo(beneAcc);
    setRemitterRemarks(remiiterRemarks);
    setTransactionDate(date);
    setRemitterAccountNo(remAcc);
    setExternalTransactionNo(externalTransNo);
    setExternalMessage(externalMsg);
    setPayMode(mode);
    setRemitterIfsc(remIfsc);

  }

  public void deserialize(String response) {
    // The -1 limit keeps trailing empty columns, so "a|b|" splits into three parts, not two.
    String resp[] = response.split("\\|", -1);
    // On a wrong count the error is only logged, and the fields keep their previous values.
    if (resp.length != 12) {
      log.error(
          "Wallet Neft Status file should have 12 fields. Given are : " + String.valueOf(resp.length));
    } else {
      // All columns but the amount are trimmed; Double.valueOf ignores surrounding spaces but
      // throws on an empty or non-numeric amount.
      setAllFields(resp[0].trim(), resp[1].trim(), resp[2].trim(), resp[3].trim(),
          resp[4].trim(), resp[5].trim(), Double.valueOf(resp[6]), resp[7].trim(), resp[8].trim(),
          resp[9].trim(), resp[10].trim(), resp[11].trim());
    }
  }

  /**
   * The amount prints as a Double, so 100 comes out as "100.0", and null fields come out as the
   * text null.
   */
  public String serialize() {
    return this.code + "|" + this.userIdentifier + "|" + this.remitterRemarks + "|" + this.remitterName +
        "|" + this.transactionDate + "|" + this.externalMessage + "|" + this.amount + "|" +
        this.remitterAccountNo + "|" + this.beneficiaryAccountNo + "|" + this.payMode + "|" +
        this.remitterIfsc + "|" + this.externalTransactionNo;
  }
}
