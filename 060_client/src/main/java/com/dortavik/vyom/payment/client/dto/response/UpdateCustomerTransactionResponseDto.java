/*
 * Response for a customer transaction update, adding no fields beyond the inherited base response.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.Data;

@Data
public class UpdateCustomerTransactionResponseDto extends BaseResponseDTO {

  private static final long serialVersionUID = 842585297088698597L;

}
