/*
 * Calls a remote QR service through the shared TransportService to create QRs, read one or many QR
 * statuses, and cancel QRs. registerWebServiceUrl stores the base address and the credentials in
 * instance fields and registers that address under a fixed key. Each later call then builds fresh
 * headers through getHeadersMap and sends its request to a path under the stored address. It also
 * logs the request and the typed response. Registration must therefore happen first, and
 * registering again replaces the values that all later calls use.
 */
package com.dortavik.vyom.client.service.qr.impl;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRFetchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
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
     * Equal to BASE_URL; it is the key given to registerService, and the same key is passed to
     * every request call below.
     */
    private static final String INITIALS = BASE_URL;

    /**
     * Set only by registerWebServiceUrl; until then these three fields are null, and string
     * concatenation would produce request URLs like "null/create".
     */
    private String webUrl;
    private String clientSource;
    private String password;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(final String url, final String clientSource, final String password) {
        // The path is appended here, so a url of "base" gives webUrl "base/api/v1/qr", and
        // createQr then posts to "base/api/v1/qr/create".
        this.webUrl = url + BASE_URL;
        this.clientSource = clientSource;
        this.password = password;
        transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public DortavikQRResponseDto createQr(final DortavikQRRequestDto dortavikQRRequestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        log.info("{} | Request sent to create QR: {}", clientSource, dortavikQRRequestDto);
        DortavikQRResponseDto dortavikPaymentLinkResponseDto = transportService.executePostGeneric(webUrl + "/create",
                dortavikQRRequestDto, null, headersMap, new ParameterizedTypeReference<DortavikQRResponseDto>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
        log.info("{} | Response QR creation api: {}", clientSource, dortavikPaymentLinkResponseDto);
        return dortavikPaymentLinkResponseDto;
    }

    @Override
    public DortavikQRResponseDto fetchStatus(final String clientTransactionId) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        Map<String, String> requestParams = new HashMap<>();
        // The transaction id goes in the request-parameter map, not in the URL string, under the
        // name Client-Transaction-Id.
        requestParams.put("Client-Transaction-Id", clientTransactionId);
        log.info("{} | Request sent to check status of QR: transactionid: {}", clientSource, clientTransactionId);
        DortavikQRResponseDto dortavikQRResponseDto = transportService
                .executeGetGeneric(new ParameterizedTypeReference<DortavikQRResponseDto>() {
                }, webUrl + "/status", requestParams, headersMap, INITIALS);
        log.info("{} | Response for QR status check api: {}", clientSource, dortavikQRResponseDto);
        return dortavikQRResponseDto;
    }

    /**
     * Builds a new two-entry map on each call, so no request shares or alters another request's
     * headers; the values are whatever the last registration stored.
     */
    private Map<String, String> getHeadersMap() {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("s", clientSource);
        headersMap.put("pass", password);
        return headersMap;
    }

    @Override
    public BulkDortavikQrResponseDto fetchStatusBulk(final DortavikQRFetchRequestDto request)
            throws TransportException {
        log.info("{} | Request sent to fetch status of bulk QR: request: {}", clientSource, request);
        // Unlike the other calls, the headers are built inline here; the body is the whole fetch
        // request, and the reply is read as the bulk response type.
        BulkDortavikQrResponseDto bulkDortavikQRResponseDto = transportService.executePostGeneric(webUrl + "/status/bulk",
                request, null, getHeadersMap(), new ParameterizedTypeReference<BulkDortavikQrResponseDto>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
        log.info("{} | Response for bulk QR status fetch: {}", clientSource, bulkDortavikQRResponseDto);
        return bulkDortavikQRResponseDto;
    }

    @Override
    public DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto requestDto) throws TransportException {
        Map<String, String> headersMap = getHeadersMap();
        log.info("{} | Request sent to cancel QR: {}", clientSource, requestDto);
        // The anonymous ParameterizedTypeReference subclass keeps the generic response type
        // available at runtime, so the reply can be converted into that type.
        DortavikQRResponseDto dortavikQRResponseDto = transportService
                .executePostGeneric(webUrl + "/cancel", requestDto, null, headersMap,
                        new ParameterizedTypeReference<DortavikQRResponseDto>() {
                        },
                        Protocol.PROTOCOL_JSON, INITIALS);
        log.info("{} | Response for QR cancel api: {}", clientSource, dortavikQRResponseDto);
        return dortavikQRResponseDto;
    }

}
