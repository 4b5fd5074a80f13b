/*
 * Wraps a list of wallet statement rows in a BaseResponseDTO. If the list is null, it is left out
 * of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WalletStatementResponseDto extends BaseResponseDTO {
  private List<WalletStatementDto> walletStatementDtoList;
}
