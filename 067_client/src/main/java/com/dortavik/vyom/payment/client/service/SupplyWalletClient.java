/*
 * Declares the supply wallet operations a client can call: balances and credits, statements by
 * page, time range, category, transaction ids or beneficiary, credit addition and redemption,
 * account transfer, FASTag recharge, transaction update and refund, and coupon lists. Each method
 * may throw TransportException. Deprecated default overloads without a ClientEnum forward to the
 * full overload with a null client, so an implementation supplies only the abstract methods.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.SupplyWalletFilterTypeEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionsRefundDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.request.wallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.exception.TransportException;

public interface SupplyWalletClient {

	/**
	 * Get Fuel Wallet Balance for user
	 * @param userId
	 * @return {@link GetFuelWalletBalanceResponse}
	 * @throws TransportException
	 */
    @Deprecated
    default GetFuelWalletBalanceResponse getBalance(String userId) throws TransportException {
	    // Forwards with a null client, so the two-argument form must accept a missing ClientEnum.
	    return getBalance(userId, null);
    }

    GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum client)
	throws TransportException;

	/**
	 * Shares the response type of getBalance, but the interface gives no link between the two
	 * calls.
	 */
	GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum client)
			throws TransportException;

	/**
	 * Get fuel wallet statement
	 * @param userId
	 * @param size
	 * @param page
	 * @return {@link GetFuelWalletStatementResponse}
	 * @throws TransportException
	 */
    @Deprecated
    default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
	throws TransportException {
	    // The target overload is itself deprecated, so neither statement form here is a current
	    // path.
	    return getStatement(userId, size, page, null);
    }

    @Deprecated
    GetFuelWalletStatementResponse getStatement(String userId, String size, String page, ClientEnum client)
			throws TransportException;
	
	/**
	 * Add Fuel Credit from External source to Wallet
	 * @param request
	 * @return {@link AddFuelCreditResponse}
	 * @throws TransportException
	 */
	AddFuelCreditResponse addCredit(AddFuelCreditRequest request) throws TransportException;

	BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
			throws TransportException;
	
	/**
	 * Redeem Credit from wallet by specified user
	 * @param request
	 * @return {@link RedeemFuelCreditResponse}
	 * @throws TransportException
	 */
	@Deprecated
	RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest request)
	throws TransportException;

    @Deprecated
    default SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String size, String page)
	throws TransportException {
	    // Forwards with a null client; unlike getStatement, the overload it reaches is not
	    // deprecated.
	    return getSupplyWalletStatement(userId, size, page, null);
    }

    /**
     * Size and page are strings here, while fastagTransactions and beneficiaryFuelTransactions
     * take them as Integer.
     */
    SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String size, String page, ClientEnum client)
		throws TransportException;

	/**
	 * Start and end times are boxed Long, so the types allow null; how a missing bound is handled
	 * rests with the implementation.
	 */
	FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page, Long startTime, Long endTime,
																		ClientEnum client) throws TransportException;

	/**
	 * Adds one filter category to the time range and returns the detailed statement type, not the
	 * filtered response type of the method above.
	 */
	SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId, String size, String page, Long startTime, Long endTime, SupplyWalletFilterTypeEnum filterType ,
																			  ClientEnum client)
			throws TransportException;

	/**
	 * Selects entries by the transaction ids inside the request rather than by user and page.
	 */
	SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(WalletTransactionRequestDto transactionRequest)
			throws TransportException;

    @Deprecated
    default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo, String transactionType) throws TransportException {
	    // The null client goes third, before transactionType, to match the four-argument parameter
	    // order.
	    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
    }

    SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo, ClientEnum client, String transactionType)
		throws TransportException;

	/**
	 * Unlike redeemCredit it is not deprecated and returns the general wallet transaction
	 * response.
	 */
	SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws TransportException;

	/**
	 * Returns the same response type as redeemFuelCredit and fastagRecharge, so callers read all
	 * three results the same way.
	 */
	SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto request)
			throws TransportException;

	BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request) throws TransportException;

	SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest request) throws TransportException;

	/**
	 * Takes page, userId, size, timeKey and client in that order, the same order as
	 * beneficiaryFuelTransactions below.
	 */
	SupplyWalletStatementResponseDto fastagTransactions(Integer page, String userId, Integer size, Long timeKey, ClientEnum clientType) throws TransportException;

	/**
	 * Takes a refund request and, like updateWalletTransaction, returns only the base response
	 * rather than a wallet transaction.
	 */
	BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto request) throws TransportException;

	FuelTransactionResponseDto beneficiaryFuelTransactions(Integer page, String userId, Integer size,
																   Long timeKey, ClientEnum clientType) throws TransportException;

	UserCouponInfoResponseDto getCouponsForFuel(String userId, ClientEnum clientType) throws TransportException;

	FastagCouponResponseDto getCouponsForFastag(String userId, ClientEnum clientType) throws TransportException;
	/**
	 * Parameters run userId, size, beneficiaryId, page, all strings, so the compiler cannot catch
	 * two of them swapped.
	 */
	SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId, String size, String beneficiaryId, String page, ClientEnum clientEnum)
			throws TransportException;

}
