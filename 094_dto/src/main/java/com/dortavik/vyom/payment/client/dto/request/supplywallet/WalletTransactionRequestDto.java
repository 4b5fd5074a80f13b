/*
 * Request carrying a list of wallet transaction ids, with Lombok accessors, equality and
 * constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class WalletTransactionRequestDto extends BaseRequestDTO {

  /**
   * No constraint applies, so a null or empty list is accepted.
   */
  private List<Long> walletTransactionIds;
}
