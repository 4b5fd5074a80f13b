/*
 * Passes the Spring-built restTemplate bean to HttpWrapper's static setter once injection is done.
 */
package com.dortavik.vyom.payment.client.service.web;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class HttpWrapperInitializer {

    @Autowired
    @Qualifier("restTemplate")
    private RestTemplate template;

    /**
     * PostConstruct runs after field injection, so template is already set when the setter is
     * called.
     */
    @PostConstruct
    public void init() {
        HttpWrapper.setRestTemplate(template);
    }
}
