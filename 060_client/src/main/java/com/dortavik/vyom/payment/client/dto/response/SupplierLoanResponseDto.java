/*
 * Adds no fields, so it carries only what BaseResponseDTO defines under its own type.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class SupplierLoanResponseDto extends BaseResponseDTO {

}
