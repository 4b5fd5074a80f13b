/*
 * One customer's identity and contact fields, a booth code and a nested transaction detail.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CustomerDueTransactionsDetailsResponseDto extends BaseResponseDTO {

	private static final long serialVersionUID = -5654694999789364421L;
	private String customerName;
	private String customerMobileNo;
	private Long aadharCardNo;
	private String finoBoothCode;

	CustomerTransactionDetailDto customerTransactionDetailDto;

}
