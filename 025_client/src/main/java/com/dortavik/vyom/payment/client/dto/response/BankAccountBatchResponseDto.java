/*
 * Wraps a list of bank account entries in a response, and Jackson leaves the list out of the JSON
 * when it is null.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class BankAccountBatchResponseDto extends BaseResponseDTO {
  List<BankAccountDto> userBankAccountDtos;
}
