/*
 * Declares the wallet operations a caller can ask of the payment service: statements, balance,
 * payment lookup, status by cnNumber, virtual account details, payment initiation and completion,
 * refunds, top-ups and clearing a user's transactions. Every method declares TransportException
 * plus three checked cipher and key exceptions, so callers must catch or rethrow all four.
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

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Inherits the registration contract of RegisterWebClient, which the shown implementations extend
 * through RegisterWebClientImpl.
 */
public interface WalletPaymentServiceClient extends RegisterWebClient {

    /**
     * Returns the statement for a user with no paging arguments.
     */
    WalletStatementResponseDto getWalletStatement(String userId) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * Overload that pages the statement. The size and page are passed as plain strings, so their
     * format is whatever the server accepts.
     */
    WalletStatementResponseDto getWalletStatement(String userId, String size, String page) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * refund and add below return this same BalanceDto type.
     */
    BalanceDto getWalletBalance(String userId) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    PaymentCompletePgResponseDto getPaymentDetail(String tno) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * Looked up by cnNumber alone and answered with a BooleanResponseDto.
     */
    BooleanResponseDto statusforCNCredit(String cnNumber) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * All four inputs, amount included, are plain strings, so this contract does no numeric or
     * format checking.
     */
    VirtualAccountDetailDto getAccountDetails(String beneficieryAcntNo, String paymentServiceType, String amount, String branchCode)
        throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

    /**
     * Starts a payment and yields a PaymentInitiateOutputDto.
     */
    PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    /**
     * Finishes a payment from a PaymentCompletePgDto and returns the same response type as
     * getPaymentDetail.
     */
    PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto) throws TransportException, BadPaddingException,
        InvalidKeyException, IllegalBlockSizeException;

    BalanceDto refund(WalletRefundDto walletRefundDto) throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

    BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

    /**
     * Answers with a BooleanResponseDto, the same type statusforCNCredit returns.
     */
    BooleanResponseDto clearTransactions(String userId) throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;
}
