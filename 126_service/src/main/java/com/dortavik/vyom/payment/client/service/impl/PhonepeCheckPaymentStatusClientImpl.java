/*
 * Looks up one transaction's status with a GET to the status endpoint. The caller's transaction id
 * goes in the clientTransactionNo query parameter, and the client value plus the authentication
 * headers go in the headers. The body is parsed into PhonepeStatusCheckResponseDto, logged and
 * returned, and exceptions from the transport call propagate to the caller.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PhonepeCheckPayementStatusClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class PhonepeCheckPaymentStatusClientImpl extends RegisterWebClientImpl
		implements PhonepeCheckPayementStatusClient {
	
	private static final String INTERMEDIATE_URL = "/api/v1/payment";
	public static final String INITIALS = "api.phonepe.status";


	@Override
	public PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum, String clientTransactionId)
			throws ServiceException,TransportException {

		Map<String, String> headersMap = new HashMap<>();
		// A null clientEnum throws NullPointerException here, before any request is made.
		headersMap.put("s", clientEnum.getValue());
		headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("clientTransactionNo", clientTransactionId);

		log.info("Sending status check request for transactionId: {}", clientTransactionId);
		// The URL is built by plain concatenation, so a baseUrl ending in "/" yields a path
		// starting "//api/v1/payment/status".
		PhonepeStatusCheckResponseDto phonepeStatusCheckResponseDto = transportService.executeGetGeneric(
				new ParameterizedTypeReference<PhonepeStatusCheckResponseDto>() {
				}, baseUrl + INTERMEDIATE_URL + "/status", paramsMap, headersMap, INITIALS);

		log.info("Status response from Phonepe: {}", phonepeStatusCheckResponseDto);

		return phonepeStatusCheckResponseDto;
	}

}
