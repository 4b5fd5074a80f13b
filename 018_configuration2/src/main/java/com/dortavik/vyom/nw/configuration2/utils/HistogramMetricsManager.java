/*
 * Creates one time-windowed, fixed-boundary Micrometer histogram per Metric and keeps it in a
 * static concurrent map for lookup through get. The histograms are not added to any meter
 * registry, so callers record into them and read them only through this class. Registering a
 * metric again replaces its histogram.
 */
package com.dortavik.vyom.nw.configuration2.utils;

import com.dortavik.vyom.nw.configuration2.models.Metric;

import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.distribution.DistributionStatisticConfig;
import io.micrometer.core.instrument.distribution.Histogram;
import io.micrometer.core.instrument.distribution.TimeWindowFixedBoundaryHistogram;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class HistogramMetricsManager {

    private static Map<Metric, Histogram> METRICS_MAP = new ConcurrentHashMap<>();

    /**
     * Keeps a histogram with the default percentile-histogram buckets for the metric; values
     * recorded into it are counted per bucket.
     */
    public static void register(Metric metric) {
        // The explicit percentile-histogram setting overrides DEFAULT, and every other setting
        // comes from DEFAULT.
        Histogram histogram = new TimeWindowFixedBoundaryHistogram(Clock.SYSTEM,
                DistributionStatisticConfig.builder().percentilesHistogram(true).build()
                        .merge(DistributionStatisticConfig.DEFAULT), true);
        METRICS_MAP.put(metric, histogram);
        log.info("Histogram for : {} is successfully registered.", metric);
    }

    /**
     * Null for a metric that was never registered.
     */
    public static Histogram get(Metric metric) {
        return METRICS_MAP.get(metric);
    }

    private HistogramMetricsManager() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
