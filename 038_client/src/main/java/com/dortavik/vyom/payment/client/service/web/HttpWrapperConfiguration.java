/*
 * Builds the RestTemplate bean with fixed timeouts and passes the same instance to HttpWrapper for
 * its static calls.
 */
package com.dortavik.vyom.payment.client.service.web;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class HttpWrapperConfiguration {
  /**
   * In milliseconds: 5 seconds to connect and 120 seconds to read.
   */
  private static final int CONNECTION_TIMEOUT = 5000;
  private static final int READ_TIMEOUT = 120000;

  @Bean
  public RestTemplate template() {
    RestTemplate restTemplate = new RestTemplateBuilder()
      .setConnectTimeout(CONNECTION_TIMEOUT)
      .setReadTimeout(READ_TIMEOUT)
      .build();
    // Passes the bean to HttpWrapper as it is created, so static posts share its timeouts.
    init(restTemplate);
    return restTemplate;
  }

  public void init(RestTemplate template) {
    HttpWrapper.setRestTemplate(template);
  }
}
