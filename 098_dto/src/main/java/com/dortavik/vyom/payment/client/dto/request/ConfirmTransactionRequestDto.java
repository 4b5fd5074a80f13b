/*
 * Holds the amount and reference needed to confirm a transaction; both must be non-null, while
 * booth code and card number may stay null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ConfirmTransactionRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = -5983550813635997482L;

  @NotNull private Integer amount;

  @NotNull private String transactionRefNo;

  private String boothCode;

  private Long aadharCardNo;
}
