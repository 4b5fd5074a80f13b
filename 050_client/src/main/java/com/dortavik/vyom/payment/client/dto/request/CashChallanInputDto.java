/*
 * Validated input for a cash challan, holding an amount in both numeric and text form, two codes
 * and a recipient email address. Lombok supplies the equality and string methods and an all-args
 * constructor whose parameters are named for bean tooling.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor(onConstructor = @__({
    // These names must follow the field declaration order, since the generated constructor takes
    // its parameters in that order.
    @ConstructorProperties({
        "amount", "amountInText", "clientCode", "challanCode", "toEmailId"
    })
}))
public class CashChallanInputDto extends BaseRequestDTO {

  // Only presence is enforced, so zero or a negative amount passes validation.
  @NotNull
  private Integer amount;

  // Nothing checks that this text agrees with the numeric amount.
  @NotEmpty
  private String amountInText;

  @NotEmpty
  private String clientCode;

  @NotEmpty
  private String challanCode;

  // Only non-empty is checked; the value is not validated as an email address.
  @NotEmpty
  private String toEmailId;

  public CashChallanInputDto() {
  }

  public Integer getAmount() {
    return amount;
  }

  public String getAmountInText() {
    return amountInText;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getChallanCode() {
    return challanCode;
  }

  public String getToEmailId() {
    return toEmailId;
  }

  public void setAmount(final Integer amount) {
    this.amount = amount;
  }

  public void setAmountInText(final String amountInText) {
    this.amountInText = amountInText;
  }

  public void setClientCode(final String clientCode) {
    this.clientCode = clientCode;
  }

  public void setChallanCode(final String challanCode) {
    this.challanCode = challanCode;
  }

  public void setToEmailId(final String toEmailId) {
    this.toEmailId = toEmailId;
  }
}
