/*
 * Contract for calling the QR payment service to create or cancel a QR, look up its status singly
 * or in bulk, and refresh a status. Every method takes the calling ClientEnum and a
 * clientPassword, and reports failure through TransportException or ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.QRBulkStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.BulkDortavikQrResponseDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface QrClient extends RegisterWebClient {

	/**
	 * In QrClientImpl the request is posted as JSON and the parsed reply is returned as is.
	 */
	DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum,
			String clientPassword) throws TransportException, ServiceException;
	
	/**
	 * Looks up one QR by the client's own transaction id rather than by qrId.
	 */
	DortavikQRResponseDto fetchStatus(ClientEnum clientEnum, String clientTransactionId,
			String clientPassword) throws TransportException, ServiceException;
	
	DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto qrCancelRequestDto, ClientEnum clientEnum, String clientPassword)
	throws TransportException, ServiceException;

	/**
	 * Batch counterpart of fetchStatus, taking one QRBulkStatusRequestDto and returning one bulk
	 * response.
	 */
	BulkDortavikQrResponseDto fetchStatusBulk(QRBulkStatusRequestDto request, ClientEnum clientEnum,
			String clientPassword) throws TransportException, ServiceException;

	DortavikQRResponseDto refreshStatusFromSource(ClientEnum clientEnum, String clientTransactionId,
			String clientPassword) throws TransportException, ServiceException;
}
