/*
 * Request data whose constraints let a validator reject a blank user id or reference, and an
 * amount that is missing or below one.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.hibernate.validator.constraints.NotEmpty;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class AmountTransferDto {

  @NotEmpty
  private String paymentGatewayUserId;

  @NotNull
  @Min(1)
  private Integer amount;

  @NotEmpty
  private String clientTransactionRefNo;
}
