/*
 * Carries a fuel cashback credit request for one user and booking, with constraints that a bean
 * validator checks. The clientId, transferType and remarks fields carry no constraints and may be
 * null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AddFuelCashbackRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;

  private ClientEnum clientId;

  /**
   * Exactly ten characters are required; only the length is checked, not whether they are digits.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  /**
   * Values below one fail validation, so 0.50 is rejected while 1.00 passes.
   */
  @NotNull
  @Min(1)
  private BigDecimal cashbackAmount;

  @NotNull
  private String bookingId;

  @NotNull
  private String transactionNumber;

  @NotNull
  private String adminEmail;

  private SupplyWalletTransferType transferType;

  private String remarks;
}
