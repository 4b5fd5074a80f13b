/*
 * A request body that names a client by string id and by ClientEnum, plus a password; the NotEmpty
 * checks act only when a validator runs, and null fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientDetailDto extends BaseRequestDTO {

  @NotEmpty
  private String clientId;

  @JsonProperty("clientEnumId")
  private ClientEnum clientEnumId;

  @NotEmpty
  private String password;

  /**
   * Derives clientId from clientId.getValue() so both forms stay in step; a null enum throws
   * NullPointerException at that call.
   */
  public static ClientDetailDto newInstance(final ClientEnum clientId, final String psswd){
    ClientDetailDto result = new ClientDetailDto();
    result.setClientEnumId(clientId);
    result.setClientId(clientId.getValue());
    result.setPassword(psswd);
    return result;
  }
}
