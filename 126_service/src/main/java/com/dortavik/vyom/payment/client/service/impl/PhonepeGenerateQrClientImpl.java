/*
 * Asks for a QR to be created by POSTing the request DTO as JSON to the create endpoint, then
 * returns the parsed PhonepeQrResponseDto. Headers hold the client value and the authentication
 * headers built from the inherited credentials. The request and the response are both logged, and
 * exceptions from the transport call are not caught.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.PhonepeGenerateQrClient;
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
public class PhonepeGenerateQrClientImpl extends RegisterWebClientImpl implements PhonepeGenerateQrClient {

	private static final String INTERMEDIATE_URL = "/api/v1/qr";
	public static final String INITIALS = "api.phonepe.qr";

	@Override
	public PhonepeQrResponseDto createQr(ClientEnum clientEnum,PhonepeRequestDto phonepeRequestDto) throws ServiceException,TransportException {

		Map<String, String> headersMap = new HashMap<>();
		headersMap.put("s", clientEnum.getValue());
		// This runs after the client entry, so an authentication header also keyed "s" would
		// overwrite the client value.
		headersMap.putAll(HeaderUtils.getAuthenticationHeaders(source, password, secretKey));

		log.info("Request sent to generate: {}", phonepeRequestDto);

		// This uses the same POST call as the callback client, but passes an empty parameter map,
		// so all data travels in the body and headers.
		PhonepeQrResponseDto phonepeQrResponseDto = transportService.executePostGeneric(baseUrl + INTERMEDIATE_URL + "/create",
				phonepeRequestDto, new HashMap<>(), headersMap,
				new ParameterizedTypeReference<PhonepeQrResponseDto>() {
				}, Protocol.PROTOCOL_JSON, INITIALS);

		log.info("Request Sent.");
		log.info("Response from Phonepe: {}", phonepeQrResponseDto);

		return phonepeQrResponseDto;
	}

}
