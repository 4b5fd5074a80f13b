/*
 * Holds the data for crediting a fuel cashback to a user; the javax.validation constraints take
 * effect only when a validator checks the object. Lombok builds accessors, both constructors, and
 * equals/hashCode that skip BaseRequestDTO's fields.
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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class AddFuelCashbackRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;
  private ClientEnum clientId;

  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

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

  private String truckNumber;
}
