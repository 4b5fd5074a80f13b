package com.dortavik.vyom.nw.configuration2.utils;

import com.dortavik.vyom.nw.configuration2.models.Metric;

import io.micrometer.core.instrument.distribution.Histogram;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class HistogramMetricsManager {

    /**
     * Nothing adds to this map, so every lookup returns null.
     */
    private static Map<Metric, Histogram> METRICS_MAP = new ConcurrentHashMap<>();

    public static void register(Metric metric) {
        // No-op: histogram registration is not implemented.
    }

    /**
     * Callers must handle null, since the map stays empty.
     */
    public static Histogram get(Metric metric) {
        return METRICS_MAP.get(metric);
    }

    private HistogramMetricsManager() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
