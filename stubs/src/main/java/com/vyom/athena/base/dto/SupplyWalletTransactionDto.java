// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** One line of a supply wallet statement. */
public class SupplyWalletTransactionDto implements Serializable {
}
