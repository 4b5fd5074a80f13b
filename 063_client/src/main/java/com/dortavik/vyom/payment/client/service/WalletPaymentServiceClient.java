/*
 * Declares the calls a caller makes to a remote wallet payment service. One group reads data by
 * account or transaction number: statements, balance, payment detail, status and virtual account
 * details. The other group sends request objects to start or complete a payment, refund, or add
 * funds to a wallet. Every operation except URL registration declares TransportException for
 * transport failures.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface WalletPaymentServiceClient {
	/**
	 * Supplies the service URL that implementations use; the interface itself sets no order of
	 * calls.
	 */
	public void registerWebServiceUrl(String url);

	public WalletStatementResponseDto getWalletStatement(String userPaymentId)
			throws TransportException;

	/**
	 * The size and page strings are passed through as given; they are not checked here.
	 */
	public WalletStatementResponseDto getWalletStatement(String userPaymentId,
			String size, String page) throws TransportException;

	public BalanceDto getWalletBalance(String userPaymentId)
			throws TransportException;

	public PaymentCompletePgResponseDto getPaymentDetail(String transactionNo)
			throws TransportException;

	public BooleanResponseDto status(String transactionNo)
			throws TransportException;
	
	/**
	 * Takes four plain strings with no request object, so callers must keep the argument order.
	 */
	public VirtualAccountDetailDto getAccountDetails(String transactionNo,String clientUserId,String bankId,String ifsc)
			throws TransportException;
 
	public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto)
			throws TransportException;
	
	public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
			throws TransportException;

	/**
	 * Refund and add both return the wallet balance instead of a transaction record.
	 */
	public BalanceDto refund(WalletRefundDto walletRefundDto)
			throws TransportException;

	/**
	 * The parameter is named amountTransferDto but has type AddToWalletDto, not AmountTransferDto.
	 */
	public BalanceDto add(AddToWalletDto amountTransferDto)
			throws TransportException;

}
