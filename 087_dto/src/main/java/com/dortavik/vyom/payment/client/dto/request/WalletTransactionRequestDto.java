/*
 * A request built on BaseRequestDTO that names wallet transactions by id. Its equals and hashCode
 * also compare the base class fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class WalletTransactionRequestDto extends BaseRequestDTO{

  /**
   * No constraint is declared, so the list may be null or empty.
   */
  private List<Long> walletTransactionIds;
}
