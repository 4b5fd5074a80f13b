/*
 * Holds the fuel credit balance after a redeem, both as an exact BigDecimal and as a display
 * string, with a message header and detail.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Response returned after a fuel credit redeem call is made.
 */

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class RedeemFuelCreditResponse extends BaseResponseDTO {

  /**
   * Equality and hashCode compare only these four fields and ignore BaseResponseDTO's state.
   */
  private BigDecimal balance;
  private String balanceDisplayValue;
  private String msgHeader;
  private String msgDetail;
}
