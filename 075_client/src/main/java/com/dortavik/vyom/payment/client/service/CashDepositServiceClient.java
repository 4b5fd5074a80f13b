/*
 * Contract for a client that validates and then finalises a cash deposit through a remote service;
 * implementations expect registerWebServiceUrl to be called first, since the shown one builds each
 * request URL from it.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface CashDepositServiceClient {

	void registerWebServiceUrl(String webUrl);
	
	ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto validateCashDepositDTO) throws TransportException;
	
	FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto finaliseCashDepositDTO) throws TransportException;
	
}
