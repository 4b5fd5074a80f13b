/*
 * Request body carrying one transaction number; Lombok generates its accessors, and Jackson drops
 * any unknown JSON fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInitiateNeftDto {
  
  @NotEmpty
  private String transactionNo;
  
}
