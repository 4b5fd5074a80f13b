/*
 * Sends QR create, status and cancel calls to the QR service through the inherited
 * transportService and baseUrl. Each method builds the same header map from the caller's
 * ClientEnum and password plus authentication headers, logs the request, makes one call under
 * /api/v1/qr, logs the reply and returns it unchanged. Create and cancel post a JSON body; status
 * is a GET keyed by the client transaction id. Transport exceptions are not caught here and reach
 * the caller.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRCancelRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.QrClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class QrClientImpl extends RegisterWebClientImpl implements QrClient {

	/**
	 * Joined after baseUrl, giving for example baseUrl + "/api/v1/qr/create" for creation.
	 */
	private static final String QR_API_PATH = "/api/v1/qr";
	/**
	 * Passed as the last argument of every transport call in this class.
	 */
	public static final String INITIALS = "api.qr";

	@Override
	public DortavikQRResponseDto createQr(DortavikQRRequestDto dortavikQRRequestDto, ClientEnum clientEnum,
			String clientPassword) throws TransportException, ServiceException {
		// Headers are built before logging, so a null clientEnum throws NullPointerException
		// before any request is sent.
		Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
		log.info("Request sent to create QR: {}", dortavikQRRequestDto);
		// The anonymous ParameterizedTypeReference subclass keeps the generic response type at
		// runtime so the reply can be deserialized into DortavikQRResponseDto.
		DortavikQRResponseDto dortavikQRResponseDto = transportService.executePostGeneric(baseUrl + QR_API_PATH + "/create", dortavikQRRequestDto,
				null, headersMap, new ParameterizedTypeReference<DortavikQRResponseDto>() {
				}, Protocol.PROTOCOL_JSON, INITIALS);
		log.info("Response for QR creation: {}", dortavikQRResponseDto);
		return dortavikQRResponseDto;
	}

	@Override
	public DortavikQRResponseDto fetchStatus(ClientEnum clientEnum, String clientTransactionId,
			String clientPassword) throws TransportException, ServiceException {
		Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
		Map<String, String> requestParams = new HashMap<>();
		// The transaction id travels in the params map under the key Client-Transaction-Id, since
		// this GET call carries no body.
		requestParams.put("Client-Transaction-Id", clientTransactionId);
		log.info("Request sent to fetch status of QR; clientEnumId {}, transactionid: {}", clientEnum,
				clientTransactionId);
		DortavikQRResponseDto dortavikQRResponseDto = transportService.executeGetGeneric(
				new ParameterizedTypeReference<DortavikQRResponseDto>() {
				}, baseUrl + QR_API_PATH + "/status", requestParams, headersMap, INITIALS);
		log.info("Response for QR status fetch: {}", dortavikQRResponseDto);
		return dortavikQRResponseDto;
	}

	@Override
	public DortavikQRResponseDto cancelQr(DortavikQRCancelRequestDto qrCancelRequestDto, ClientEnum clientEnum,
			String clientPassword) throws TransportException, ServiceException {
		Map<String, String> headersMap = getHeadersMap(clientEnum, clientPassword);
		log.info("Sending request to cancel QR clientEnumId {}, request: {}", clientEnum, qrCancelRequestDto);
		DortavikQRResponseDto dortavikQRResponseDto = transportService.executePostGeneric(baseUrl + QR_API_PATH + "/cancel", qrCancelRequestDto,
				null, headersMap, new ParameterizedTypeReference<DortavikQRResponseDto>() {
				}, Protocol.PROTOCOL_JSON, QrClientImpl.INITIALS);
		log.info("Response for cancel QR: {}", dortavikQRResponseDto);
		return dortavikQRResponseDto;
	}

	/**
	 * Later puts win on duplicate keys, so authentication headers named "s" or "pass" would
	 * replace the client values set just before.
	 */
	private Map<String, String> getHeadersMap(ClientEnum clientEnum, String clientPassword) throws ServiceException {
		Map<String, String> headersMap = new HashMap<>(2);
		headersMap.put("s", clientEnum.getValue());
		headersMap.put("pass", clientPassword);
		// These come from the inherited source, password and secretKey, separate from the per-call
		// clientPassword stored under "pass".
		headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
		return headersMap;
	}
}
