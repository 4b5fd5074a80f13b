// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto.response;

import java.io.Serializable;

/** Marker of the platform's data objects. */
public interface BaseDto extends Serializable {
}
