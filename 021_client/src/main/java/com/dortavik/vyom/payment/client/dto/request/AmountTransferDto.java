/*
 * Describes one transfer of an integer amount to a stored payment id, tagged with the caller's
 * reference number. JSON output omits null fields, and unknown input fields are ignored.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import javax.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class AmountTransferDto extends SubRequestDTO {

  @NotEmpty
  private String userPaymentId;

  @Min(1)
  @NonNull
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;

  /**
   * The setter maps null to ANY, but the five-argument constructor's null check throws on a null
   * mode.
   */
  @NonNull private PaymentMode preferredPaymentMode = PaymentMode.ANY;

  private PaymentProviderEnum preferredBank;

  // A null mode falls back to ANY instead of being rejected
  public void setPreferredPaymentMode(PaymentMode preferredPaymentMode) {
    if(preferredPaymentMode != null) {
      this.preferredPaymentMode = preferredPaymentMode;
    } else {
      this.preferredPaymentMode = PaymentMode.ANY;
    }
  }

  /**
   * Fills in ANY and no preferred bank. The int parameter cannot be null.
   */
  public AmountTransferDto(String userPaymentId, int amount, String clientTransactionRefNo) {
    this(userPaymentId, amount, clientTransactionRefNo, PaymentMode.ANY, null);
  }
}
