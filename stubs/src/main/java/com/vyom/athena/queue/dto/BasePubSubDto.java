// Replacement for the platform's com.vyom.athena.queue library, which no registry serves: written from its callers.
package com.vyom.athena.queue.dto;

/** Base of every message the payment client publishes to a queue: the message id. */
public class BasePubSubDto {

  private String id;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
