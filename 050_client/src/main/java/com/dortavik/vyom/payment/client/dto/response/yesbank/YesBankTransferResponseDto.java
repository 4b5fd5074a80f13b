/*
 * Holds the bank's answer to a transfer: an optional inner result with status and sub-status codes
 * and an optional fault object, with null fields left out when it is written as JSON. The
 * postConstruct method logs the inner result's sub-status code and text when there is a code to
 * log.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.PostConstruct;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ToString
@Getter
@Setter
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class YesBankTransferResponseDto {

    private static final Logger log = LoggerFactory.getLogger(YesBankTransferResponseDto.class);

    @PostConstruct
    public void postConstruct() {
        // Returns without logging when there is no inner result or the result has no sub-status
        // code; text without a code is not logged.
        if (this.startTransferResponse == null || this.startTransferResponse.getSubStatusCode() == null) {
            return;
        }
        String substatus = this.startTransferResponse.getSubStatusCode();
        String subStatusText = this.startTransferResponse.getSubStatusText();
        log.info("YesBank request substatus: {}, {}", substatus, subStatusText);
    }

    /**
     * Every field is kept as the string received, including the attempt number and status codes.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class YesBankTransferInnerResponse {
        private String version;
        private String requestReferenceNo;
        private String uniqueResponseNo;
        private String attemptNo;
        private String reqTransferType;
        private String statusCode;
        private String subStatusCode;
        private String subStatusText;
    }

    private YesBankTransferInnerResponse startTransferResponse;
    /**
     * Binds the capitalised "Fault" key of the bank's answer.
     */
    @JsonProperty("Fault")
    private YesBankFaultResponse fault;
}
