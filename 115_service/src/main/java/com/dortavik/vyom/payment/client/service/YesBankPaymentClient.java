/*
 * Declares a client for a remote bank payment service with three operations: transfer, status and
 * balance. Each one takes a request object plus a client id and secret, returns a typed response
 * and can fail with TransportException. The operations build their addresses from the base URL
 * passed to registerWebServiceUrl.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankBalanceRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankTransferDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankStatusResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankTransferResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface YesBankPaymentClient {

	/**
	 * Sets the base address that the other three calls build their endpoint URLs from.
	 */
	public void registerWebServiceUrl(String webUrl) ;
	
    public YesBankTransferResponseDto transfer (YesBankTransferDto requestDto,String clientId,String clientSecret) throws TransportException;
    
    public YesBankStatusResponseDto getStatus (YesBankStatusRequestDto requestDto,String clientId,String clientSecret) throws TransportException;
	
    public YesBankBalanceResponseDto getBalance (YesBankBalanceRequestDto requestDto,String clientId,String clientSecret) throws TransportException;
}
