/*
 * Sends QR create and status requests through the inherited transport service, to baseUrl plus
 * /api/v1/qr. Both calls first build the same header map: the client identifier and password, then
 * authentication headers built from the inherited source, password and secretKey. Create posts the
 * request as JSON to /create. Status sends a GET to /status with the transaction id as a request
 * parameter. Each returns the decoded response unchanged, logging it on the way.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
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

	private static final String QR_API_PATH = "/api/v1/qr";
	/**
	 * Passed as the last argument of every transport call in this class.
	 */
	public static final String INITIALS = "api.qr";

	@Override
	public DortavikQRResponseDto createQr(DortavikQRRequestDto qrRequest, ClientEnum clientId, String clientPassword)
			throws TransportException, ServiceException {
		Map<String, String> headersMap = getHeadersMap(clientId, clientPassword);

		log.info("Request sent to create QR: {}", qrRequest);
		String createQr = baseUrl + QR_API_PATH + "/create";
		// The third argument is null; the anonymous ParameterizedTypeReference subclass keeps the
		// generic response type so the body can be decoded into the DTO.
		DortavikQRResponseDto qrResponse = transportService.executePostGeneric(createQr, qrRequest, null, headersMap,
				new ParameterizedTypeReference<DortavikQRResponseDto>() {}, Protocol.PROTOCOL_JSON, INITIALS);

		log.info("Response for QR creation: {}", qrResponse);
		return qrResponse;
	}

	@Override
	public DortavikQRResponseDto checkStatus(ClientEnum clientId, String transactionId, String clientPassword)
			throws TransportException, ServiceException {
		Map<String, String> headersMap = getHeadersMap(clientId, clientPassword);

		Map<String, String> requestParams = new HashMap<>();
		// The transaction id travels as a request parameter, not a header, keyed
		// Client-Transaction-Id.
		requestParams.put("Client-Transaction-Id", transactionId);

		log.info("Request sent to check status of QR clientEnumId {}, transactionid: {}", clientId, transactionId);
		String checkStatus = baseUrl + QR_API_PATH + "/status";
		DortavikQRResponseDto qrResponse = transportService.executeGetGeneric(
				new ParameterizedTypeReference<DortavikQRResponseDto>() {}, checkStatus, requestParams, headersMap,
				INITIALS);
		log.info("Response for QR status check: {}", qrResponse);
		return qrResponse;
	}

    /**
     * A null clientId throws NullPointerException at getValue, before any request is sent.
     */
    private Map<String, String> getHeadersMap(ClientEnum clientId,String clientPassword) throws ServiceException {
		// Capacity 2 is only a sizing hint; the map grows as the authentication headers are added.
		Map<String, String> headersMap = new HashMap<>(2);

		headersMap.put("s", clientId.getValue());
		headersMap.put("pass", clientPassword);
		// Added last, so an authentication header using the key s or pass would replace the
		// client's value.
		headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));
		return headersMap;
	}

}
