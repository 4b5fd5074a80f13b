package com.dortavik.vyom.wallet;

import com.dortavik.vyom.AbstractContextTest;

/** The wallet clients' tests, with a shorthand for JSON literals. */
abstract class AbstractWalletTest extends AbstractContextTest {

  /** JSON written with single quotes, for short literals. */
  static String q(String json) {
    // Only swaps the quote character, so a value that needs a literal single quote cannot be
    // written this way.
    return json.replace('\'', '"');
  }
}
