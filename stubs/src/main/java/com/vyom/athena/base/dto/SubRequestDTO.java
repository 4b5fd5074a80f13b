// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** Base of a part nested inside a request body. */
public class SubRequestDTO implements Serializable {
}
