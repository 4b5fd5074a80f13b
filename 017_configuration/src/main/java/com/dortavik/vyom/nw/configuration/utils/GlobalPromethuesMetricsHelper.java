package com.dortavik.vyom.nw.configuration.utils;

import com.dortavik.vyom.nw.configuration.models.PrometheusMetricInfo;

import io.prometheus.client.Counter;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

/**
 * The Global Promethues Metrics helper class.
 *
 */
@Slf4j
public final class GlobalPromethuesMetricsHelper {

  private GlobalPromethuesMetricsHelper() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static void addNewCounter(final PrometheusMetricInfo prometheusMetricInfo) {
    GlobalCounterMetrics.registerCounter(prometheusMetricInfo);
  }

  public static void addNewGauge(final PrometheusMetricInfo prometheusMetricInfo) {
    GlobalGaugeMetrics.registerGauge(prometheusMetricInfo);
  }

  /**
   * Increment counter.
   *
   * @param prometheusMetricInfo the prometheus metric info
   */
  public static void incrementCounter(final PrometheusMetricInfo prometheusMetricInfo) {

    // An unregistered metric leaves a null lookup and is skipped silently, with no increment and
    // no log.
    try {
      Optional.ofNullable(GlobalCounterMetrics.getCounter(prometheusMetricInfo))
          .map(x -> {
            log.info("Counter for {} is present", prometheusMetricInfo);
            return x;
          })
          .ifPresent(Counter::inc);

    } catch (Exception e) {
      // Failures are logged at info level without the exception, so metrics never break the
      // caller.
      log.info("Error occurred while incrementing counter for : {}", prometheusMetricInfo);
    }
  }

  /**
   * Increment counter with label.
   *
   * @param prometheusMetricInfo the prometheus metric info
   * @param label the label
   */
  public static void incrementCounterWithLabel(final PrometheusMetricInfo prometheusMetricInfo,
      final String label) {

    try {
      Counter counter = GlobalCounterMetrics.getCounter(prometheusMetricInfo);
      // No null check: an unregistered metric or an unlabelled counter throws here, and the catch
      // below swallows it.
      counter.labels(label).inc();

    } catch (Exception e) {
      log.info("Error occurred while incrementing counter for : {}", prometheusMetricInfo);
    }
  }

  /**
   * Increment gauge with value.
   *
   * @param prometheusMetricInfo the prometheus metric info
   * @param value the value
   */
  public static void incrementGaugeWithValue(final PrometheusMetricInfo prometheusMetricInfo,
      final Double value) {

    try {
      Optional.ofNullable(GlobalGaugeMetrics.getGauge(prometheusMetricInfo))
          .map(x -> {
            log.info("Gauge for {} is present", prometheusMetricInfo);
            return x;
          })
          .ifPresent(gauge -> gauge.inc(value));

    } catch (Exception e) {
      log.info("Error occurred while incrementing gauge for : {}", prometheusMetricInfo);
    }
  }

  /**
   * Decrement gauge with value.
   *
   * @param prometheusMetricInfo the prometheus metric info
   * @param value the value
   */
  public static void decrementGaugeWithValue(final PrometheusMetricInfo prometheusMetricInfo,
      final Double value) {

    try {
      // Unlike increment, this path logs nothing when the gauge is found; a missing gauge is a
      // silent no-op.
      Optional.ofNullable(GlobalGaugeMetrics.getGauge(prometheusMetricInfo))
          .ifPresent(gauge -> gauge.dec(value));

    } catch (Exception e) {
      log.info("Error occurred while decrementing gauge for : {}", prometheusMetricInfo);
    }
  }

  /**
   * Register counter.
   *
   * @param prometheusMetricInfo the prometheus metric info
   */
  public static void registerCounter(final PrometheusMetricInfo prometheusMetricInfo) {
    // Same as addNewCounter; calling both for one metric registers the name twice.
    GlobalCounterMetrics.registerCounter(prometheusMetricInfo);
  }

  /**
   * Register gauge.
   *
   * @param prometheusMetricInfo the prometheus metric info
   */
  public static void registerGauge(final PrometheusMetricInfo prometheusMetricInfo) {
    GlobalGaugeMetrics.registerGauge(prometheusMetricInfo);
  }
}
