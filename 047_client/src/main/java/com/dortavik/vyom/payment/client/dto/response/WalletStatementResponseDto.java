/*
 * Wraps a list of statement entries in the base response. Under NON_NULL a null list is left out
 * of the JSON, but an empty list is still written as [].
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(Include.NON_NULL)
public class WalletStatementResponseDto extends BaseResponseDTO {

  private List<WalletStatementDto> walletStatementDtoList;
}
