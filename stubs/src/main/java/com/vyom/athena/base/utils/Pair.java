// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written
// from its callers.
package com.vyom.athena.base.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Two values held together, e.g. a document's id first and the document second. */
@Getter
@AllArgsConstructor
public class Pair<F, S> {
  private final F first;
  private final S second;
}
