/*
 * Request body for adding fuel credit to a user, checked with Bean Validation constraints. Lombok
 * generates the accessors, equals, hashCode, toString and both constructors. The
 * ConstructorProperties names follow field order so a deserializer can bind the all-args
 * constructor by name.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.PaymentInfoType;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"userId", "clientId",
    "userPhoneNumber", "amount",
    "bookingId",
    "transactionNumber", "amountType",
    "paymentDeduction", "creditAmount"}))
)
public class AddFuelCreditRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;

  @NotNull
  private ClientEnum clientId;

  // Size checks length only: exactly 10 characters, with no digit check.
  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  // Min on a BigDecimal means the amount must be at least 1, so 0.5 is rejected.
  @NotNull
  @Min(1)
  private BigDecimal amount;

  @NotNull
  private String bookingId;

  @NotNull
  private String transactionNumber;

  @NotNull
  private PaymentInfoType amountType;

  @NotNull
  private PaymentDeduction paymentDeduction;

  // Bean Validation treats null as valid, so this field may be omitted.
  @Min(0)
  private BigDecimal creditAmount;

  // Replaces the Lombok getter so an omitted credit amount reads as zero; the field itself stays
  // null.
  public BigDecimal getCreditAmount() {
    return (creditAmount == null) ? BigDecimal.ZERO : creditAmount;
  }
}
