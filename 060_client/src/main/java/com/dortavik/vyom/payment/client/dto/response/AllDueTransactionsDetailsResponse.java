/*
 * Response wrapping a list of customer due-transaction detail entries returned together in one
 * reply.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AllDueTransactionsDetailsResponse extends BaseResponseDTO {

    private List<CustomerDueTransactionsDetailsResponseDto> customerDueTransactionsDetailsResponseDtoList;
}
