/*
 * Response payload returning an annexure id and URL; Lombok's toString prints only these two
 * fields, leaving out any inherited from BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class InvoiceAnnexureResponseDto extends BaseResponseDTO {
    private String annexureId;
    private String annexureUrl;
}
