/*
 * Request body for a transfer, carrying a user id, a whole-number amount and a client reference,
 * with Bean Validation annotations that reject empty ids and amounts below one.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.beans.ConstructorProperties;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "paymentGatewayUserId",
    "amount",
    "clientTransactionRefNo"
})))
public class AmountTransferDto {

  @NotEmpty
  private String paymentGatewayUserId;

  // A null amount passes @Min, so @NotNull is the check that catches it; together they require at
  // least 1.
  @NotNull
  @Min(value = 1)
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;

  public AmountTransferDto() {
  }

}
