// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

/** Detail of one supply wallet transaction, as the wallet service answers it. */
public class SupplyWalletTransactionDetailDto extends BaseResponseDTO {

  /** A detail with nothing set, for an answer that stands in before the transaction is known. */
  public static SupplyWalletTransactionDetailDto dummyInstance() {
    return new SupplyWalletTransactionDetailDto();
  }
}
