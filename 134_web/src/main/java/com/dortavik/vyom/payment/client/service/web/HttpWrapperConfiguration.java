/*
 * Declares a RestTemplate bean built with a 5-second connect timeout and a two-minute read
 * timeout.
 */
package com.dortavik.vyom.payment.client.service.web;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class HttpWrapperConfiguration {

  private static final int CONNECTION_TIMEOUT = 5_000;
  /**
   * 2 * 60 * 1000 = 120,000 ms, which is two minutes; both timeouts are in milliseconds.
   */
  private static final int READ_TIMEOUT = 2 * 60 * 1000;

  @Bean
  public RestTemplate template() {

    return new RestTemplateBuilder()
        .setConnectTimeout(CONNECTION_TIMEOUT)
        .setReadTimeout(READ_TIMEOUT)
        .build();
  }
}
