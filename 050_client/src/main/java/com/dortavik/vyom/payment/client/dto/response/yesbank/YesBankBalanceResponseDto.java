package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Jackson bean naming maps the getter for Fault to the key "fault", so the field names the
 * capitalised Fault key explicitly. NON_NULL drops whichever of the two parts is absent.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class YesBankBalanceResponseDto {

  private YesBankBalanceInnerResponse getBalanceResponse;
  @JsonProperty("Fault")
  private YesBankFaultResponse Fault;

  @Data
  public static class YesBankBalanceInnerResponse {

    @JsonProperty("Version")
    private String version;
    private String accountCurrencyCode;
    private BigDecimal accountBalanceAmount;
    private Boolean lowBalanceAlert;
  }

}
