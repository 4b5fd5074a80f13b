/*
 * Marks methods, kept at runtime, whose calls ExecutionTimeLoggerAspect times and logs.
 */
package com.dortavik.vyom.monitoring.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LogExecutionTime {

}
