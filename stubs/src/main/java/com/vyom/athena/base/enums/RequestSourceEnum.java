// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.enums;

/** The calling service of a request; its name goes out as the "Source" header. */
public enum RequestSourceEnum {
  SUPPLY
}
