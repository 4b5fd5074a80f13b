/*
 * Describes a payment's details with every field marked required, including the amount both as an
 * integer and in words.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
public class PaymentDetailResponseDto extends BaseResponseDTO {
        @NotNull
        private String transactionNo;

        /**
         * The word form and the integer amount are separate fields that the all-args constructor
         * and setters fill independently of each other.
         */
        @NotNull
        private String amountWords;

        @NotNull
        private String clientCode;

        @NotNull
        private Integer amount;

        @NotNull
        private String phoneNumber;
}
