/*
 * Response carrying a fuel wallet balance as a number and a display string, alongside the fields
 * inherited from BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetFuelWalletBalanceResponse extends BaseResponseDTO {

  private BigDecimal balance;
  private String balanceDisplayValue;


}
