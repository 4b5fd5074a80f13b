/*
 * Keeps the payment web service's address, request source and credentials, and registers that
 * address with the transport service under one fixed service name.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegisterWebClientImpl implements RegisterWebClient {

    /**
     * The service name sent with every URL this client registers.
     */
    static final String VYOM_PAYMENT_API = "vyom.payment.api";

    /**
     * These four fields stay null until registerWebServiceUrl sets them, and each later call to it
     * overwrites them.
     */
    protected String baseUrl;
    protected RequestSourceEnum source;
    protected String password;
    protected String secretKey;

    @Autowired
    protected TransportService transportService;

    /**
     * Package-private no-argument constructor, which the clients' implicit constructors call; their
     * transportService is then injected into the field.
     */
    RegisterWebClientImpl() {
    }

    @Autowired
    public RegisterWebClientImpl(TransportService transportService) {
        this.transportService = transportService;
    }

    @Override
    public void registerWebServiceUrl(String url, RequestSourceEnum source, String password, String secretKey) {
        this.baseUrl = url;
        this.source = source;
        this.password = password;
        this.secretKey = secretKey;

        // The fields are set before this call, so they keep the new values even if registerService
        // throws.
        transportService.registerService(url, VYOM_PAYMENT_API);
    }
}
