/*
 * Request body for adding money to a supply wallet, checked with Bean Validation constraints; a
 * hand-written getter makes a missing credit amount read as zero.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.PaymentDeduction;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AddRealMoneyToWalletRequest extends WalletCreditRequest {

  /**
   * Min(1) rejects any amount below one, so 0.50 fails validation.
   */
  @NotNull
  @Min(1)
  private BigDecimal amount;

  @NotNull private SupplyWalletTransferType transferType;
  @NotNull private PaymentDeduction paymentDeduction;
  @Min(0) private BigDecimal creditAmount;
  private BigDecimal taxCharges;


  /**
   * Lombok skips generating this getter; an unset field stays null but reads as zero.
   */
  public BigDecimal getCreditAmount() {
    return this.creditAmount == null ? BigDecimal.ZERO : this.creditAmount;
  }
}
