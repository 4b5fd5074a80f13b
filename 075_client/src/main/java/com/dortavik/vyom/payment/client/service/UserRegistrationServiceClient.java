/*
 * Contract for a client that registers a user with a remote service and returns the
 * payment-gateway id assigned to that user.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient {
	
	void registerWebServiceUrl(String webUrl);
	
	UserPaymentGatewayIdDto registerUser(UserRegistrationDto userRegistrationDTO) throws TransportException;
	
}
