/*
 * Declares the client operations for a QR service: a setup call that records the service address
 * and credentials, then calls that create QRs, fetch their status one at a time or in bulk, and
 * cancel them.
 */
package com.dortavik.vyom.client.service.qr;

import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRFetchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface DortavikQrClient {

    /**
     * Must run before the other methods, because the implementation builds every request URL and
     * header from the values stored here.
     */
    void registerWebServiceUrl(String url, String clientSource, String password);

    DortavikQRResponseDto createQr(DortavikQRRequestDto request) throws TransportException;

    DortavikQRResponseDto fetchStatus(String clientTransactionId) throws TransportException;

    BulkDortavikQrResponseDto fetchStatusBulk(DortavikQRFetchRequestDto dortavikQRFetchRequestDto) throws TransportException;

    DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto cancelQRRequestDto) throws TransportException;

}
