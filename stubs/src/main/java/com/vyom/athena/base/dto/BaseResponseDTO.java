// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** Base of every response body that the remote services answer with. */
public class BaseResponseDTO implements Serializable {
}
