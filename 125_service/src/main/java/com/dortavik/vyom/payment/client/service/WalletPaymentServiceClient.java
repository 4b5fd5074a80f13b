/*
 * Declares the wallet client contract: a base URL is registered once, then statement and
 * account-detail lookups are made by uid, each of which can fail with TransportException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface WalletPaymentServiceClient {

    void registerWebServiceUrl(final String baseUrl);

    WalletStatementResponseDto getWalletStatement(String uid) throws TransportException;

    /**
     * Variant of the statement lookup that also takes a page size and a page number, both typed as
     * String.
     */
    WalletStatementResponseDto getWalletStatement(final String uid,
                                                  final String size,
                                                  final String page)
            throws TransportException;

    VirtualAccountDetailDto getAccountDetails(final String uid,
                                              final String phoneNumber,
                                              final String email,
                                              final String payMode)
            throws TransportException;

}
