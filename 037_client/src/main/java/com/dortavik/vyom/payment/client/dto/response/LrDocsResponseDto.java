/*
 * Returns, for one demand, the LR number and URL and the invoice number and URL, built through
 * Lombok on top of the base response DTO.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LrDocsResponseDto extends BaseResponseDTO {

  private Long demandId;
  private String lrNo;
  private String lrUrl;
  private String vyomInvoiceNo;
  private String vyomInvoiceUrl;

}
