/*
 * Request payload pairing a list of invoice image URLs with a demand booking id; Lombok's builder
 * and all-args constructor set only these two fields, never inherited ones.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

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
public class InvoiceAnnexureRequestDto extends BaseRequestDTO {
    private List<String> invoiceImgUrls;
    private String demandBookingId;
}
