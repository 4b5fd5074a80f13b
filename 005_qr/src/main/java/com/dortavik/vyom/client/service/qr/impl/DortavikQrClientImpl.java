/*
 * Sends QR create, status and cancel requests through a shared TransportService, using endpoint
 * and credential state that registerWebServiceUrl stores once. That call must come first: it
 * builds the base URL that every request adds a path to, and it sets the source and password that
 * getHeadersMap copies into each request. Each operation builds fresh headers, logs the request,
 * calls the transport under the INITIALS key, then logs and returns the typed response.
 */
package com.dortavik.vyom.client.service.qr.impl;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class DortavikQrClientImpl implements DortavikQrClient {

    private static final String BASE_URL = "/api/v1/qr";
    /**
     * The same value as BASE_URL. It is the key the service is registered under and is passed with
     * every transport call.
     */
    private static final String INITIALS = BASE_URL;

    @Autowired
    private TransportService transportService;

    /**
     * These three fields are set only by registerWebServiceUrl and stay null until then. A second
     * registration overwrites them for every later call on this bean.
     */
    private String webUrl;
    private String clientSource;
    private String password;

    @Override
    public void registerWebServiceUrl(String webUrl, String clientSource, String password) {
        // For example, a webUrl of "X" becomes "X/api/v1/qr", so createQr then posts to
        // "X/api/v1/qr/create".
        this.webUrl = webUrl + BASE_URL;
        this.clientSource = clientSource;
        this.password = password;
        // Registers the full URL under INITIALS so that later calls passing INITIALS are tied to
        // it.
        transportService.registerService(this.webUrl, INITIALS);

    }


    @Override
    public DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto)
            throws TransportException {

        Map<String, String> headersMap = getHeadersMap();

        log.info("{} | Request sent to create QR: {}", clientSource, dortavikQRRequestDto);

        // The anonymous ParameterizedTypeReference subclass keeps the generic response type at
        // runtime, so the JSON reply can be read into DortavikQRResponseDto.
        DortavikQRResponseDto dortavikPaymentLinkResponseDto = transportService
                .executePostGeneric(webUrl + "/create", dortavikQRRequestDto,
                        null,
                        headersMap,
                        new ParameterizedTypeReference<DortavikQRResponseDto>() {
                        }, Protocol.PROTOCOL_JSON, INITIALS);

        log.info("{} | Response QR creation api: {}", clientSource,
                dortavikPaymentLinkResponseDto);

        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikQRResponseDto fetchStatus(String clientTransactionId)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();

        Map<String, String> requestParams = new HashMap<>();
        // The transaction id travels in the request-parameter map under this name, not in a
        // request body.
        requestParams.put("Client-Transaction-Id", clientTransactionId);

        log.info("{} | Request sent to check status of QR: transactionid: {}", clientSource, clientTransactionId);

        DortavikQRResponseDto dortavikQRResponseDto = transportService
                .executeGetGeneric(new ParameterizedTypeReference<DortavikQRResponseDto>() {
                        },
                        webUrl + "/status", requestParams, headersMap, INITIALS);
        log.info("{} | Response for QR status check api: {}", clientSource, dortavikQRResponseDto);

        return dortavikQRResponseDto;
    }

    private Map<String, String> getHeadersMap() {
        // A new map on each call, so no two requests share headers. The values reflect the current
        // fields.
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }

    @Override
    public DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto requestDto)
            throws TransportException {
        Map<String, String> headersMap = getHeadersMap();

        log.info("{} | Request sent to cancel QR: {}", clientSource, requestDto);

        // Same flow as createQr, but it posts the cancel request to the "/cancel" path.
        DortavikQRResponseDto dortavikQRResponseDto = transportService
                .executePostGeneric(webUrl + "/cancel", requestDto,
                        null,
                        headersMap,
                        new ParameterizedTypeReference<DortavikQRResponseDto>() {
                        }, Protocol.PROTOCOL_JSON, INITIALS);
        log.info("{} | Response for QR cancel api: {}", clientSource,
                dortavikQRResponseDto);

        return dortavikQRResponseDto;
    }
}
