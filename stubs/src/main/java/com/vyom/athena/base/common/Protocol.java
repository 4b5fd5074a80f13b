// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.common;

/** Wire format of a request sent by {@link com.vyom.athena.base.service.TransportService}. */
public enum Protocol {
  PROTOCOL_JSON
}
