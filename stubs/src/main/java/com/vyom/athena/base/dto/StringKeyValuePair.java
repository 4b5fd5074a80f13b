// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
package com.vyom.athena.base.dto;

import java.io.Serializable;

/** One entry of a list answer: a code (key) and the text shown for it (value). */
public class StringKeyValuePair implements Serializable {

  private String key;
  private String value;

  public StringKeyValuePair() {
  }

  public StringKeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
