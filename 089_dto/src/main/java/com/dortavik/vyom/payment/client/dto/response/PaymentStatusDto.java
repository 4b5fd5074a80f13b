/*
 * Response giving a payment's status map, its external reference numbers and its payment mode.
 * Null fields are left out of the JSON, and equality skips base class fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentStatusDto extends BaseResponseDTO {

    private Map<String, String> statusMap;

    private Map<String, String> externalRefNumbers;

    private Integer paymentMode;
}
