package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.Set;

/**
 * Client for the payment service; registerWebServiceUrl must be called before any other method,
 * since the request URLs are built from the registered base.
 */
public interface PaymentsClient {

	/**
	 * Sets the base URL that later calls append their paths to.
	 */
	public void registerWebServiceUrl(String webUrl);

	/**
	 * this is used to release payment to user
	 *
	 * @param paymentReleaseRequest
	 * @throws TransportException
	 */
	PaymentStatusDto payToUser(PaymentReleaseRequest paymentReleaseRequest) throws TransportException;

	/**
	 * Gives Status Of Payment
	 *
	 * @param clientTransactionNos
	 * @throws TransportException
	 */
	PaymentStatusDto updatePaymentStatus(Set<String> clientTransactionNos) throws TransportException;

}
