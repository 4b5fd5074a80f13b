/*
 * Posts cash-deposit validate and finalise requests through the shared TransportService.
 * registerWebServiceUrl sets the base URL and registers it under a fixed key, and both calls
 * append their own path to that URL, so it must run first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.service.CashDepositServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashDepositServiceClientImpl implements CashDepositServiceClient {

	private static final String BASE_URL = "/api/cash";
	private static final String INITIALS = "api.cash";
	
	/**
	 * Null until registerWebServiceUrl runs; this Spring singleton shares it with every caller, so
	 * a later registration replaces it for all of them.
	 */
	private String webUrl;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String url) {
		// A base of "X" gives "X/api/cash", and validate then posts to "X/api/cash/validate"; a
		// trailing slash on the base doubles the slash.
		this.webUrl = url + BASE_URL;
		this.transportService.registerService(webUrl, INITIALS);
	}

	@Override
	public ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto validateCashDepositRequestDto)
			throws TransportException {
		// The cast relies on executePost returning an instance of the class passed in; the key
		// from registration goes with the call.
		return (ValidateCashDepositResponseDto) transportService.executePost(webUrl + "/validate",
				validateCashDepositRequestDto, null, ValidateCashDepositResponseDto.class, INITIALS);
	}

	@Override
	public FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto finaliseCashDepositRequestDto)
			throws TransportException {
		return (FinaliseCashDepositResponseDto) transportService.executePost(webUrl + "/finalise",
				finaliseCashDepositRequestDto, null, FinaliseCashDepositResponseDto.class, INITIALS);
	}

}
