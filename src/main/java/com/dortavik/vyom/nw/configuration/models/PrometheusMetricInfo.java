package com.dortavik.vyom.nw.configuration.models;

import lombok.Value;

/**
 * A metric of the global prometheus helpers: its name, an optional label name (null for none) and
 * its help text. Equal infos share one collector.
 */
@Value
public class PrometheusMetricInfo {

  String name;
  String label;
  String description;
}
