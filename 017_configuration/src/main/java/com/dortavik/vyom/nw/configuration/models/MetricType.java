package com.dortavik.vyom.nw.configuration.models;

/**
 * The Enum MetricType.
 *
 */
public enum MetricType {
  /**
   * Names the two metric kinds the helpers support: counters only go up, gauges can move either
   * way.
   */
  COUNTER,
  GAUGE
}
