/*
 * Declares the client contract for wallet operations on the payments service: balances and
 * credits, statements, transaction details, adding and redeeming credit, account transfer,
 * updating and refunding transactions, FASTag recharge, beneficiary fuel transactions and coupons.
 * Some older signatures have no ClientEnum parameter and are default methods that delegate to the
 * fuller overload with a null clientId, so an implementation only supplies the full forms. Every
 * method declares TransportException, so transport failures reach the caller unchanged.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.fastag.client.dto.response.RechargeResponse;

public interface SupplyWalletClient {

    /**
     * Get overall fuel wallet balance
     */
    @Deprecated
    default GetFuelWalletBalanceResponse getBalance(final String userId) throws TransportException {
        // In SupplyWalletClientImpl a null clientId means no clientId query parameter is added to
        // the request.
        return getBalance(userId, null);
    }

    /**
     * Get overall fuel wallet balance
     */
    GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId) throws TransportException;

    /**
     * Returns the same response type as getBalance, but the implementation reads the credit
     * endpoint instead of the balance endpoint.
     */
    GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum clientId) throws TransportException;

    /**
     * Get fuel wallet statement
     */
    @Deprecated
    default GetFuelWalletStatementResponse getStatement(
            String userId, String size, String page) throws TransportException {
        // The four-argument overload this delegates to is itself marked deprecated, so neither
        // statement signature is undeprecated.
        return getStatement(userId, size, page, null);
    }

    /**
     * Get fuel wallet statement
     */
    @Deprecated
    GetFuelWalletStatementResponse getStatement(
            String userId, String size, String page, ClientEnum clientId) throws TransportException;

    /**
     * Add credit fuel wallet
     */
    AddFuelCreditResponse addCredit(AddFuelCreditRequest req) throws TransportException;

    /**
     * Checks the status of many wallet credits in a single request rather than one call per
     * credit.
     */
    BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request) throws TransportException;

    /**
     * redeemFuelCredit takes the same request type but calls a supply-wallet endpoint and returns
     * a SupplyWalletTransactionResponseDto instead.
     */
    @Deprecated
    RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest req) throws TransportException;

    /**
     * Get supply wallet statement
     */
    @Deprecated
    default SupplyWalletStatementResponseDto getSupplyWalletStatement(
            String userId, String size, String page) throws TransportException {
        // Delegates with a null clientId, so the statement request carries only uid, size and
        // page.
        return getSupplyWalletStatement(userId, size, page, null);
    }

    /**
     * Get supply wallet statement
     */
    SupplyWalletStatementResponseDto getSupplyWalletStatement(
            String userId, String size, String page, ClientEnum clientId) throws TransportException;

    /**
     * Get supply wallet transaction detail
     */
    @Deprecated
    default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
            String userId, String transactionNo, String transactionType) throws TransportException {
        // In the full overload clientId comes third and transactionType last, so the null is
        // placed between transactionNo and transactionType.
        return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
    }

    /**
     * Get supply wallet transaction detail
     */
    SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(
            String userId, String transactionNo, ClientEnum clientId, String transactionType) throws TransportException;

    /**
     * Redeems fuel credit from the supply wallet and returns the resulting transaction record.
     */
    SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest req) throws TransportException;

    /**
     * Starts a transfer from the wallet to the user's own account; the result uses the same
     * transaction response type as a fuel redemption.
     */
    SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto req)
            throws TransportException;


    /**
     * Posts a change to an existing wallet transaction; only the base success/failure envelope
     * comes back.
     */
    BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto req) throws TransportException;

    /**
     * Asks for a partial or full refund of the transaction named in the request, for the given
     * amount.
     */
    BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionRefundDto req) throws  TransportException;

    /**
     * Returns the FASTag client's RechargeResponse type, not a wallet DTO.
     */
    RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest) throws TransportException;

    /**
     * Unlike the other methods, userId is an Integer, and results are paged by pageSize together
     * with a timestamp instead of a page number.
     */
    FuelTransactionResponseDto beneficiaryFuelTransactions(
            Integer userId, String phoneNo, Integer pageSize, Long timestamp, ClientEnum clientId)
            throws TransportException;

    /**
     * Fetches the coupon information held for a user, optionally scoped to a client.
     */
    UserCouponInfoResponseDto getCoupons(String userId, ClientEnum clientId) throws TransportException;
}
