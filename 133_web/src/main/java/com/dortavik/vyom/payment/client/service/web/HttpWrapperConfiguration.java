/*
 * Defines the Spring RestTemplate bean named restTemplate, with a five-second connect timeout and
 * a two-minute read timeout.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.time.Duration;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class HttpWrapperConfiguration {

    private static final int CONNECTION_TIMEOUT = 5000;
    /**
     * 120000 ms is two minutes, so a call can wait that long for response data before the read
     * fails.
     */
    private static final int READ_TIMEOUT = 120000;

    @Bean(name = "restTemplate")
    public RestTemplate template() {
        RestTemplateBuilder builder = new RestTemplateBuilder();
        return builder
                .setConnectTimeout(Duration.ofMillis(CONNECTION_TIMEOUT))
                .setReadTimeout(Duration.ofMillis(READ_TIMEOUT))
                .build();
    }

}
