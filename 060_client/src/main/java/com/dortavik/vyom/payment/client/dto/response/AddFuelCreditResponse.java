/*
 * Response carrying a balance as an exact BigDecimal plus a separate text form for display.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddFuelCreditResponse extends BaseResponseDTO {

    private BigDecimal balance;
    private String balanceDisplayValue;
}
