/*
 * Names the four kinds of metric: counter, gauge, summary and histogram.
 */
package com.dortavik.vyom.nw.configuration2.models;

public enum MetricType {
    COUNTER,
    GAUGE,
    SUMMARY,
    HISTOGRAM
}
