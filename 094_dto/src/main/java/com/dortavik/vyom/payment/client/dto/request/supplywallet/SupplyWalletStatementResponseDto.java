/*
 * Plain statement response holding only the transaction list; equals and toString ignore the base
 * response fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletStatementResponseDto extends BaseResponseDTO {

  /**
   * Because of NON_NULL, a null list is left out of JSON rather than written as null.
   */
  private List<SupplyWalletTransactionDto> walletStatementDtoList;
}
