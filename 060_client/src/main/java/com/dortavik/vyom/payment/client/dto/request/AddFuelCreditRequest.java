/*
 * Request body for adding fuel credit to a user, with Bean Validation constraints on the required
 * fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.PaymentInfoType;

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
@ToString
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class AddFuelCreditRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;
  /**
   * Unlike the annotated fields, clientId may be left null.
   */
  private ClientEnum clientId;
  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;
  /**
   * Must be at least one; 0.99 fails validation.
   */
  @NotNull
  @Min(1)
  private BigDecimal amount;
  @NotNull
  private String bookingId;
  @NotNull
  private String transactionNumber;
  /**
   * Optional cashback percentage, alongside an optional amount type and app version; none is
   * validated.
   */
  private BigDecimal cashbackPercentage;
  private PaymentInfoType amountType;
  private Integer appVersion;
}
