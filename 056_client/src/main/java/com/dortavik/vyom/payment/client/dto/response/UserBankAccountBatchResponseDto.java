/*
 * Jackson response wrapper holding a list of user bank account records; equality ignores the
 * inherited base fields, and a null list is left out of the serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class UserBankAccountBatchResponseDto extends BaseResponseDTO {

    List<UserBankAccountDto> userBankAccountDtos;
}
