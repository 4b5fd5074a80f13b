/*
 * Carries a client registration request: a client id and two passwords, each required to be
 * non-null and non-empty when validated.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class ClientRegisterDto extends BaseRequestDTO {

  @NotEmpty
  private String clientId;

  @NotEmpty
  private String userRegistrationPassword;

  @NotEmpty
  private String transactionPassword;
}
