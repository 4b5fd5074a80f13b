/*
 * Request body holding a client id and password, with plain getters and setters so a binder can
 * fill it.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * @desc Client Detail For Authentication
 */
public class ClientDetailDto extends BaseRequestDTO {
  
  /**
   * NotEmpty makes bean validation reject a null or zero-length value, here and on the password.
   */
  @NotEmpty
  private String clientId;
  
  @NotEmpty
  private String password;

  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
  
}
