// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** One fuel transaction of a beneficiary. */
public class FuelTransactionDto implements Serializable {
}
