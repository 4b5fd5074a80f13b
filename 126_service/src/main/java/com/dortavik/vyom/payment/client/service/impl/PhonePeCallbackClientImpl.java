/*
 * Forwards a server-to-server callback payload and its X-VERIFY value to the verify endpoint as a
 * JSON POST, then returns the parsed PhonePeCallbackResponseDto. Headers combine the caller's
 * X-VERIFY value with authentication headers built from the inherited source, password and secret
 * key. The base URL and transport service come from RegisterWebClientImpl. Nothing here catches
 * errors, so any exception from the transport call reaches the caller unchanged.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PhonePeCallbackClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class PhonePeCallbackClientImpl extends RegisterWebClientImpl implements PhonePeCallbackClient {

	private static final String INTERMEDIATE_URL = "/api/v1/phonepe";
	public static final String INITIALS = "api.phonepe.s2s";

	@Override
	public PhonePeCallbackResponseDto verifyCallback(String xVerify, PhonePeS2SRequestDto phonePeS2SRequestDto,
			ClientEnum clientEnum) throws TransportException, ServiceException {

		Map<String, String> headersMap = new HashMap<>();

		headersMap.put("X-VERIFY", xVerify);
		// These are added after X-VERIFY, so an authentication header with the same key would
		// replace the caller's value.
		headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

		Map<String, String> paramsMap = new HashMap<>();

		// The client value is sent as a query parameter here, whereas the status and QR clients
		// send it as a header. A null clientEnum throws NullPointerException at this line, before
		// any request is sent.
		paramsMap.put("s", clientEnum.getValue());

		log.info("Request sent to process callback for Payload : {}", phonePeS2SRequestDto);

		PhonePeCallbackResponseDto phonePeCallbackResponseDto = transportService.executePostGeneric(
				baseUrl + INTERMEDIATE_URL + "/verify", phonePeS2SRequestDto, paramsMap, headersMap,
				new ParameterizedTypeReference<PhonePeCallbackResponseDto>() {

				}, Protocol.PROTOCOL_JSON, INITIALS);

		log.info("Response for callback is: {}", phonePeCallbackResponseDto);

		return phonePeCallbackResponseDto;
	}

}
