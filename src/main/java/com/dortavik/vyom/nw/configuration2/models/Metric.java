package com.dortavik.vyom.nw.configuration2.models;

import lombok.Value;

/**
 * A metric that the managers register and update: its meter name, an optional tag key (null for
 * none) and a description. Equal metrics share one meter.
 */
@Value
public class Metric {

  /**
   * Because equals covers all three fields, the description counts as well.
   */
  String name;
  String label;
  String description;
}
