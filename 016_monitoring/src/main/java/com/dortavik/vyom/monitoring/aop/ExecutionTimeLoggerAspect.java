/*
 * Around advice for every method annotated with LogExecutionTime: it runs the call, then logs the
 * declaring type, method name and elapsed wall-clock milliseconds to the executionTimeLogger
 * logger.
 */
package com.dortavik.vyom.monitoring.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class ExecutionTimeLoggerAspect {

  public static final Logger profileLogger = LoggerFactory.getLogger("executionTimeLogger");

  @Around("@annotation(com.dortavik.vyom.monitoring.annotation.LogExecutionTime)")
  public Object logExecutionTime(ProceedingJoinPoint pjp) throws Throwable {
    Long start = System.currentTimeMillis();
    // If the call throws, the exception propagates and no time is logged.
    Object proceed = pjp.proceed();
    profileLogger.info("Method : {}.{} execution times : {} ms",
        pjp.getSignature().getDeclaringTypeName(),
        pjp.getSignature().getName(),
        System.currentTimeMillis() - start
    );
    return proceed;
  }
}
