/*
 * Declares the remote operations on fuel and supply wallets: balance and statement reads,
 * time-windowed summary and detail queries, transaction lookup, crediting, redemption,
 * self-account transfer, transaction update, fastag recharge, beneficiary history and coupons.
 * Every method declares TransportException. Four older signatures survive as deprecated default
 * methods that forward to their newer overload with a null ClientEnum, so an implementation only
 * writes the overloads that take a client id. The implementation below omits the clientId
 * parameter when it is null.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.AddFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.GetFuelWalletStatementResponse;
import com.dortavik.vyom.payment.client.dto.response.RedeemFuelCreditResponse;
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.fastag.client.dto.response.RechargeResponse;

/** Wallet client to add and redeem fuel credits to fuel wallet */
public interface SupplyWalletClient {

  /**
   * Forwards with a null client id, which the implementation sends as no clientId parameter at
   * all.
   */
  @Deprecated
  default GetFuelWalletBalanceResponse getBalance(String userId) throws TransportException {
    return getBalance(userId, null);
  }

  /**
   * clientId may be null; userId is sent as the uid parameter.
   */
  GetFuelWalletBalanceResponse getBalance(String userId, ClientEnum clientId)
      throws TransportException;

  /**
   * Forwards to the four-argument form, which is itself deprecated; size and page stay strings and
   * are sent unchanged.
   */
  @Deprecated
  default GetFuelWalletStatementResponse getStatement(String userId, String size, String page)
          throws TransportException {
    return getStatement(userId, size, page, null);
  }

  @Deprecated
  GetFuelWalletStatementResponse getStatement(String userId, String size, String page, ClientEnum clientId)
          throws TransportException;

  /**
   * The request object is posted as the body; no client id or query parameters are added.
   */
  AddFuelCreditResponse addCredit(AddFuelCreditRequest addFuelCreditRequest)
      throws TransportException;

  /**
   * redeemFuelCredit takes the same request type but returns SupplyWalletTransactionResponseDto
   * and targets the supply wallet path.
   */
  @Deprecated
  RedeemFuelCreditResponse redeemCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException;
  
  /**
   * Forwards with a null client id, like the other deprecated defaults.
   */
  @Deprecated
	default SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size,
			String page) throws TransportException {
  	return getSupplyWalletStatement(userId, size, page, null);
  }

	SupplyWalletStatementResponseDto getSupplyWalletStatement(String userId, String size,
			String page, ClientEnum clientId) throws TransportException;

  /**
   * Returns a summary over the window from startTime to endTime; both must be non-null, because
   * the implementation calls toString on them.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String size, String page,
                                                                      Long startTime, Long endTime, ClientEnum clientId) throws TransportException;

  /**
   * Uses the same window and paging as the summary call plus one filter type, whose code is sent;
   * the result is a statement rather than a summary.
   */
  SupplyWalletStatementResponseDto getSupplyWalletStatementForFilter(String userId, String size, String page,
                                                                     Long startTime, Long endTime, SupplyWalletFilterTypeEnum filterTypeEnum, ClientEnum clientId) throws TransportException;

	/**
	 * The transaction ids go in the request body, so this is a POST rather than a query-string
	 * read.
	 */
	SupplyWalletStatementResponseDto getStatementForTransactionIds(
			WalletTransactionRequestDto walletTransactionRequestDto) throws TransportException;
	
	@Deprecated
	default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo)
            throws TransportException {
		return getSupplyWalletTransactionDetail(userId, transactionNo, null);
	}

	SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId,
			String transactionNo, ClientEnum clientId) throws TransportException;

  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest request) throws TransportException;

  /**
   * Returns the same response type as redeemFuelCredit; the implementation posts to a self-account
   * redemption endpoint.
   */
  SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException;

  BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto updateRequest) throws TransportException;

  RechargeResponse fastagRecharge(FastagRechargeRequest rechargeRequest)
          throws TransportException;

  /**
   * Takes numeric ids and page size instead of strings, and pages by a timestamp instead of a page
   * number.
   */
  SupplyWalletStatementResponseDto beneficiaryFuelTransactions(Integer userId, String phoneNum, Integer pageSize, Long timestamp, ClientEnum clientEnum) throws TransportException;

  /**
   * Takes no client id; the implementation sends only uid.
   */
  UserCouponInfoResponseDto getCoupons(Integer userId) throws TransportException;
}
