/*
 * Keeps one Micrometer counter per Metric in a static concurrent map, each also registered in the
 * global registry. Callers look a counter up and increment it by metric, so register must run
 * first or increment counts nothing. incrementWithTag skips the map and fetches or creates the
 * global-registry counter for the name, label and caller's tag value.
 */
package com.dortavik.vyom.nw.configuration2.utils;

import com.dortavik.vyom.nw.configuration2.models.Metric;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.Metrics;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class CounterMetricsManager {

    private static Map<Metric, Counter> METRICS_MAP = new ConcurrentHashMap<>();

    public static void register(Metric metric) {
        Counter counter;
        if (metric.getLabel() == null) {
            counter =  Metrics.counter(metric.getName());
        } else {
            // The label becomes the tag key with an empty value, so this series is separate from
            // the ones incrementWithTag writes with real values.
            counter =  Counter.builder(metric.getName()).tag(metric.getLabel(), "").register(Metrics.globalRegistry);
        }
        METRICS_MAP.put(metric, counter);
        log.info("Counter for : {} is successfully registered.", metric);
    }

    public static Counter get(Metric metric) {
        return METRICS_MAP.get(metric);
    }

    public static void increment(Metric metric) {
        try {
            // An unregistered metric gives null and is skipped silently. Any exception is caught
            // and only logged at info level.
            Optional.ofNullable(get(metric)).ifPresent(Counter::increment);
        } catch(Exception e) {
            log.info("Error occurred while incrementing counter for : {}", metric);
        }
    }

    public static void incrementWithTag(Metric metric, String tag) {
        try {
            Metrics.counter(metric.getName(), metric.getLabel(), tag).increment();
        } catch (Exception e) {
            log.info("Error occurred while incrementing counter for : {}", metric);
        }
    }

    private CounterMetricsManager() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
