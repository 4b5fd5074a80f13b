/*
 * Models a balance reply as either a nested balance object or a fault object, and leaves null
 * members out when serialized.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Yes bank balance response
 *
 */
@Data
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class YesBankBalanceResponseDto {
    /**
     * Lombok names the getter getGetBalanceResponse, so Jackson keeps the property name
     * getBalanceResponse.
     */
    private YesBankBalanceInnerResponse getBalanceResponse;
    /**
     * This field is mapped to the capitalised key Fault rather than to the default name fault.
     */
    @JsonProperty("Fault")
    private YesBankFaultResponse fault;

    @Data
    public static class YesBankBalanceInnerResponse {
        /**
         * {@code
         *  E.g. <GetBalanceResponse>
         *         <Version>1.1</Version>
         *         <accountCurrencyCode>INR</accountCurrencyCode>
         *         <accountBalanceAmount>675981.88</accountBalanceAmount>
         *         <lowBalanceAlert>false</lowBalanceAlert>
         *        </GetBalanceResponse>
         * }
         */
        @JsonProperty("Version")
        private String version;
        private String accountCurrencyCode;
        /**
         * BigDecimal holds a value such as 675981.88 exactly, without binary floating-point
         * rounding.
         */
        private BigDecimal accountBalanceAmount;
        private Boolean lowBalanceAlert;
    }



}
