/*
 * Declares the calls a caller makes against a wallet service for balances, credits, statements,
 * transfers, refunds, fastag and fuel operations, and coupons. Each call takes either loose
 * identifiers (user ids, String dates, a ClientEnum) or a single request DTO, and returns a
 * response DTO. Every method declares both TransportException and ServiceException, so callers
 * handle both on every call. The interface holds no state and imposes no call order. Its only
 * concrete code is the deprecated default overload, which forwards to its four-argument
 * counterpart.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddRealMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddDortavikMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.CreateCouponRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualDebitRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ReverseIncentiveRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.WalletCreditResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.enums.SupplyWalletTransactionType;
import com.vyom.athena.base.exception.TransportException;

/**
 * It exposes all methods of supply wallet microservice
 *
 */
public interface SupplyWalletClient extends RegisterWebClient {
	
	/**
	 * getBalance and getCredits have identical parameters and the same return type,
	 * GetFuelWalletBalanceResponse, so a caller that picks the wrong method still compiles.
	 */
	public GetFuelWalletBalanceResponse getBalance (String userId, ClientEnum clientEnum) throws TransportException, ServiceException;
		
	public GetFuelWalletBalanceResponse getCredits (String userId, ClientEnum clientEnum) throws TransportException, ServiceException;
	
	/**
	 * Adds real money to a wallet, as against addCashback, which takes an
	 * AddDortavikMoneyToWalletRequest; both return a WalletCreditResponse.
	 */
	public WalletCreditResponse addCredit(AddRealMoneyToWalletRequest dto) throws TransportException, ServiceException;

	public WalletCreditResponse addCashback(AddDortavikMoneyToWalletRequest dto) throws TransportException, ServiceException;
	
	/**
	 * Checks many credits in one call, with a single request object in and one aggregated response
	 * out.
	 */
	public BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request) throws TransportException, ServiceException;
	
	/**
	 * Dates travel as plain Strings, so the interface fixes no format. addDescription is a boxed
	 * Boolean, so the type admits null, and what null means is left to the implementation.
	 */
	public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String userId, String fromDate, String toDate, ClientEnum clientEnum, Boolean addDescription) throws TransportException, ServiceException;
	
	/**
	 * Returns FilteredWalletStatementResponseDto, while the neighbouring statement calls return
	 * SupplyWalletDetailedStatementResponseDto, even though fromId and size match
	 * getSupplyWalletStatementForFilter.
	 */
	public FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(String userId, String fromDate, String toDate, Long fromId, Long size, ClientEnum clientEnum) throws TransportException, ServiceException;

	/**
	 * Takes the same arguments as getSupplyWalletFilteredStatement plus a
	 * SupplyWalletFilterTypeEnum, and returns the detailed statement type instead.
	 */
	public SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(String userId, String fromDate, String toDate, Long fromId, 
			Long size, SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum, ClientEnum client) throws TransportException, ServiceException;
	
	/**
	 * Here clientEnum comes before the dates, unlike getSupplyWalletStatement. Three leading
	 * Strings share one type, so passing (supplierId, driverId, ...) in the wrong order compiles
	 * silently.
	 */
	public SupplyWalletDetailedStatementResponseDto getStatementForDriverSupplierCombo(String driverId, String supplierId, String userId,
			SupplyWalletTransactionType transactionType, ClientEnum clientEnum, String fromDate, String toDate) throws TransportException, ServiceException;
	
	public SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds (WalletTransactionRequestDto walletTransactionRequestDto) throws TransportException, ServiceException;
	
	/**
	 * Forwards with a null client. Its second parameter is named transactionNo, but it lands in
	 * the transactionId slot of the overload below.
	 */
	@Deprecated
	public default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo, String transactionType) throws TransportException, ServiceException {
		return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
	}
	
	/**
	 * Implementations receive client == null whenever a caller goes through the deprecated
	 * three-argument overload.
	 */
	public SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionId, ClientEnum client, String transactionType) throws TransportException, ServiceException;
	
	public SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest redeemFuelCreditRequest) throws TransportException, ServiceException;

	public SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto walletAccountTransferRequestDto) throws TransportException, ServiceException;
	
	/**
	 * All five arguments, including amount, are Strings. Swapping fromUserId and toUserId, or
	 * amount and description, type-checks without complaint.
	 */
	public SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String userId, String fromUserId, String toUserId, String amount, String description) throws TransportException, ServiceException;
	
	public BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto) throws TransportException, ServiceException;
	
	public SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest fastagRechargeRequest) throws TransportException, ServiceException;
	
	/**
	 * page is an Integer while size is a Long. beneficiaryFuelTransactions uses the same parameter
	 * list but returns FuelTransactionResponseDto.
	 */
	public SupplyWalletStatementResponseDto fastagTransactions(Integer minDays, String userId, Integer page, Long size, ClientEnum clientEnum) throws TransportException, ServiceException;
	
	public BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionRefundDto supplyWalletTransactionRefundDto) throws TransportException, ServiceException;
	
	FuelTransactionResponseDto beneficiaryFuelTransactions(Integer minDays, String userId, Integer page, Long size, ClientEnum clientEnum) throws TransportException, ServiceException; 

	/**
	 * getCouponsForFastag shares this parameter list, so only the method name and the return type
	 * tell the fuel and fastag coupon calls apart.
	 */
	UserCouponInfoResponseDto getCouponsForFuel (String transporterId, ClientEnum clientEnum, Integer couponCount) throws TransportException, ServiceException;
	
	FastagCouponResponseDto getCouponsForFastag (String transporterId, ClientEnum clientEnum, Integer couponCount) throws TransportException, ServiceException;

	SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(String userId, String fromDate, String toDate, String beneId, ClientEnum clientEnum) throws TransportException, ServiceException;

	/**
	 * The count comes back wrapped in IntegerResponseDto, not as a primitive.
	 */
	IntegerResponseDto getNumTransactions(Integer days, String userId, ClientEnum clientEnum) throws TransportException, ServiceException;

	/**
	 * Unlike the other paged calls, size here is an Integer, and amount is an Integer too.
	 */
	BooleanResponseDto validateAmount(Integer amount, String userId, Integer page, Integer size, ClientEnum clientEnum) throws TransportException, ServiceException;
	
	/**
	 * Takes only a transaction id, with no user id or ClientEnum.
	 */
	BaseResponseDTO convertCreditToCash (String txnId) throws TransportException, ServiceException;

	public BaseResponseDTO reverseIncentive(ReverseIncentiveRequest reverseIncentiveRequest) throws TransportException, ServiceException;

	/**
	 * manualDebit returns SupplyWalletTransactionResponseDto, while its counterpart manualCredit
	 * returns WalletCreditResponse, the same type as addCredit and addCashback.
	 */
	public SupplyWalletTransactionResponseDto manualDebit(ManualDebitRequest manualDebitRequest) throws TransportException, ServiceException;

	public WalletCreditResponse manualCredit(ManualCreditRequest manualCreditRequest) throws TransportException, ServiceException;
	
	/**
	 * This is the only call returning WalletToWalletTransferResponseDto. initiateAccountTransfer
	 * returns SupplyWalletTransactionResponseDto instead.
	 */
	public WalletToWalletTransferResponseDto walletToWalletTransfer(WalletToWalletTransferRequestDto walletToWalletTransferRequestDto) throws TransportException, ServiceException;

	/**
	 * Like updateWalletTransaction, refundWalletTransaction and reverseIncentive, it returns only
	 * a BaseResponseDTO.
	 */
	public BaseResponseDTO addCoupon(CreateCouponRequest createCouponRequest) throws TransportException, ServiceException;

}
