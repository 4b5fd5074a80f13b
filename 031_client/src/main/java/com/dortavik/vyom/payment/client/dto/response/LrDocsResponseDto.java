/*
 * Response payload with an LR number and URL plus a Vyom invoice number and URL; each of the four
 * strings stays null unless set through the builder, constructor or setters.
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
public class LrDocsResponseDto extends BaseResponseDTO {
    private String lrNo;
    private String lrUrl;
    private String vyomInvoiceNo;
    private String vyomInvoiceUrl;
}
