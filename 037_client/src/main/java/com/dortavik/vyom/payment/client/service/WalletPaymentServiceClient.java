package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

/**
 * The interface Wallet payment service client.
 */
public interface WalletPaymentServiceClient {

    /**
     * Register web service url.
     *
     * @param targetServiceType the target service type
     */
    void registerWebServiceUrl(String targetServiceType);


    /**
     * Gets wallet statement.
     *
     * @param transporterId the transporter id
     * @return the wallet statement
     * @throws TransportException the transport exception
     */
    WalletStatementResponseDto getWalletStatement(final String transporterId) throws TransportException;

    /**
     * Gets wallet statement.
     *
     * @param transporterId the transporter id
     * @param fromDate      the from date
     * @param toDate        the to date
     * @return the wallet statement
     * @throws TransportException the transport exception
     */
    WalletStatementResponseDto getWalletStatement(final String transporterId, String fromDate, String toDate) throws TransportException;

    /**
     * Gets account details.
     *
     * @param customerId  the customer id
     * @param accountType the account type
     * @param referenceId the reference id
     * @return the account details
     * @throws TransportException the transport exception
     */
    VirtualAccountDetailDto getAccountDetails(final String customerId, final String accountType, final String referenceId) throws TransportException;

    /**
     * Refund to wallet base response dto.
     *
     * @param walletRefundDto the wallet refund dto
     * @return the base response dto
     * @throws TransportException the transport exception
     */
    BaseResponseDTO refundToWallet(WalletRefundDto walletRefundDto) throws TransportException;

}
