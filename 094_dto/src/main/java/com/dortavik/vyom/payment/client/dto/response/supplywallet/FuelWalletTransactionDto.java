/*
 * Holds one fuel wallet transaction for a response; Lombok generates accessors, equals, hashCode,
 * toString, a builder and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FuelWalletTransactionDto {

  private BigDecimal amount;
  private Date transactionTime;
  private String transactionNumber;
  private String transactionType;
  private String bookingId;
  private String beneficiaryPhoneNumber;
  private String vendor;
  private String displayHeader;
  /**
   * The display strings are set separately from amount and transactionTime, so nothing here keeps
   * them consistent with those values.
   */
  private String displayAmount;
  private String displayDetails;

}
