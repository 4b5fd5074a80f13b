/*
 * Wraps a list of wallet transaction ids in a request body that also carries the base request
 * fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletTransactionRequestDto extends BaseRequestDTO {

  private List<Long> walletTransactionIds;
}
