/*
 * Posts a user registration to the remote service and returns the payment-gateway id it answers
 * with; registerWebServiceUrl must run first because it sets the base URL that registerUser
 * extends.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.dortavik.vyom.payment.client.service.UserRegistrationServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRegistrationServiceClientImpl implements UserRegistrationServiceClient {

	private static final String BASE_URL = "/api/v1";
	private static final String INITIALS = "api.register";

	private String webUrl;
	
	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String url) {
		// A base of "X" gives "X/api/v1", so registerUser posts to
		// "X/api/v1/client/user/register".
		this.webUrl = url + BASE_URL;
		this.transportService.registerService(webUrl, INITIALS);
	}

	@Override
	public UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDTO) throws TransportException {
		// The result is cast to the class passed in, and the key "api.register" matches the one
		// used at registration.
		return (UserPaymentGatewayIdDto) transportService.executePost(webUrl + "/client/user/register",
				userRegistrationDTO, null, UserPaymentGatewayIdDto.class, INITIALS);
	}
	
}
