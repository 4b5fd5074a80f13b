/*
 * Names four kinds of metric: counter, gauge, summary and histogram.
 */
package com.dortavik.vyom.monitoring.models;

public enum MetricType {
  COUNTER, GAUGE, SUMMARY, HISTOGRAM;
}
