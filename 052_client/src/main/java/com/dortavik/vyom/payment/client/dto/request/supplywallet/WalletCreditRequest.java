/*
 * Request DTO for crediting a user's supply wallet, checked by Bean Validation: client, user,
 * phone number, booking and transaction number must be present. Lombok generates the accessors and
 * both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletCreditRequest  extends BaseRequestDTO {

  @NotNull
  private ClientEnum clientId;

  @NotNull
  private Integer userId;

  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  @NotNull
  private String bookingId;

  @NotNull private String transactionNumber;

  private String truckNumber;

  /**
   * Optional, but when present it may hold at most 1024 characters.
   */
  @Size(max = 1024)
  private String remarks;

  private Map<String, String> keyValueMap;
}
