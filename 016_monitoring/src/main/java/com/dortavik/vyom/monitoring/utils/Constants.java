/*
 * Holds one Timed annotation instance with every attribute at its default, built once at class
 * load through geantyref's TypeFactory.
 */
package com.dortavik.vyom.monitoring.utils;

import io.leangen.geantyref.AnnotationFormatException;
import io.leangen.geantyref.TypeFactory;
import io.micrometer.core.annotation.Timed;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Constants {

  private static final Logger log = LoggerFactory.getLogger(Constants.class);
  public static final Timed TIMED_ANNOTATION;

  static {
    try {
      TIMED_ANNOTATION = TypeFactory.annotation(Timed.class, Collections.emptyMap());
    } catch (AnnotationFormatException e) {
      log.error("Annotation could not be instantiate", e);
      // Throwing here makes class initialisation fail, so any use of Constants then errors rather
      // than seeing a null field.
      throw new IllegalStateException("Unable to instantiate Timed Annotation");
    }
  }

  private Constants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
