/*
 * Immutable time window whose bounds are epoch seconds, with a check for whether the current
 * moment lies inside it.
 */
package com.dortavik.vyom.incentive.client.dto;

import java.time.Instant;

import lombok.Value;

@Value
public class TimeSlot {

  private final long start;
  private final long end;

  public boolean liveNow() {
    long current = Instant.now().getEpochSecond();
    // Both bounds are inclusive, but a slot with start equal to or after end is never live; for
    // example, start 100 and end 100 gives false.
    return start <= current && current <= end && start < end;
  }
}
