/*
 * Response body listing banks as BankDetailDto entries on top of the shared base response; with
 * NON_NULL, a null list is left out of the JSON.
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
public class BankInfoResponseDto extends BaseResponseDTO {
  private List<BankDetailDto> banksInfo;
}
