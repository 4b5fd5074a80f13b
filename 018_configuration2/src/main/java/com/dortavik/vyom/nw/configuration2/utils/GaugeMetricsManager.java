/*
 * Holds a static concurrent map from Metric to Gauge that get reads. register adds no entry and
 * nothing else writes the map, so get returns null for every metric.
 */
package com.dortavik.vyom.nw.configuration2.utils;

import com.dortavik.vyom.nw.configuration2.models.Metric;

import io.micrometer.core.instrument.Gauge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class GaugeMetricsManager {

    private static Map<Metric, Gauge> METRICS_MAP = new ConcurrentHashMap<>();

    public static void register(Metric metric) {
       // No-op: gauge registration is not implemented.
    }

    public static Gauge get(Metric metric) {
        return METRICS_MAP.get(metric);
    }

    private GaugeMetricsManager() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
