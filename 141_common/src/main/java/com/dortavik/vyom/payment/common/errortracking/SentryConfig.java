/*
 * Spring configuration that builds a Sentry client bean from the sentry-dsn property.
 */
package com.dortavik.vyom.payment.common.errortracking;

import io.sentry.Sentry;
import io.sentry.SentryClient;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@Slf4j
public class SentryConfig {

  @Value("${sentry-dsn}")
  private String dsn;

  @Bean
  public SentryClient init() {
    SentryClient sentryClient = null;
    // If Sentry.init throws, the error is logged and the method returns null instead of failing
    // context startup.
    try {
      sentryClient = Sentry.init(dsn);
    } catch (Exception e) {
      log.error("Sentry error", e);
    }
    return sentryClient;
  }

}
