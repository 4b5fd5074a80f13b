/*
 * Asks for the state of several refunds at once, named by their client transaction ids.
 */
package com.dortavik.vyom.payment.client.dto.request.refund;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class RefundBulkStatusRequestDto {
  /**
   * Validation rejects a null or empty list.
   */
  @NotEmpty
  private List<String> clientTransactionIds;
}
