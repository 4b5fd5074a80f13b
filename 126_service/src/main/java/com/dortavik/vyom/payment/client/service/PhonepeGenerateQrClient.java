/*
 * Contract for creating a QR code: callers pass a client value and a request body, get back the QR
 * response, and see transport and service failures as checked exceptions.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonepeRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonepeQrResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface PhonepeGenerateQrClient extends RegisterWebClient {

	public PhonepeQrResponseDto createQr(ClientEnum clientEnum,PhonepeRequestDto phonepeRequestDto) throws ServiceException,TransportException;
	

}
