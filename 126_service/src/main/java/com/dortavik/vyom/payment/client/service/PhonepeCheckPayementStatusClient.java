package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.PhonepeStatusCheckResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

/**
 * Client for asking the payment service for the status of one transaction, keyed by the caller's
 * own transaction id; also carries the registration contract inherited from RegisterWebClient.
 */
public interface PhonepeCheckPayementStatusClient extends RegisterWebClient {

	public PhonepeStatusCheckResponseDto getPaymentStatus(ClientEnum clientEnum,
			String clientTransactionId) throws ServiceException,TransportException;
}
