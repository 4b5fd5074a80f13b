/*
 * Response with no fields of its own beyond BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class ConfirmTransactionResponseDto extends BaseResponseDTO {

}
