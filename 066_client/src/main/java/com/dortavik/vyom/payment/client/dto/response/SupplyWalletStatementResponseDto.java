/*
 * Wraps a list of supply wallet transactions in the shared base response type, and NON_NULL leaves
 * null fields, such as an absent list, out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor @NoArgsConstructor
public class SupplyWalletStatementResponseDto extends BaseResponseDTO {

    /**
     * List of transactions
     */
    private List<SupplyWalletTransactionDto> walletStatementDtoList;

}
