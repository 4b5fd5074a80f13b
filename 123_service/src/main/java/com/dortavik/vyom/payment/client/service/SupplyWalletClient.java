/*
 * Declares the calls a client makes to a remote supply wallet service. These cover balance and
 * credit lookups, several kinds of statement query, credits and cashback, redemptions, transfers,
 * fastag recharge, refunds, coupons and amount checks. Every call except registerWebServiceUrl
 * declares TransportException, so transport failures reach the caller as a checked exception. Many
 * calls take a ClientEnum naming the caller, and the three deprecated default methods forward to
 * newer overloads with that argument set to null. Paged queries mix String and boxed numeric
 * parameters, and the interface itself does not say how null or absent values are read.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.AddFuelCashbackRequest;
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
import com.dortavik.vyom.payment.client.dto.response.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.wallet.BulkWalletCreditStatusResponse;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

public interface SupplyWalletClient {

    /**
     * Takes a username and a key rather than a URL, unlike the eligibility client's method of the
     * same name; the interface does not state what the pair is used for.
     */
    void registerWebServiceUrl(String username, String key);

    /**
     * Serves callers that have no ClientEnum by calling the two-argument overload with a null
     * client, so any implementation of that overload receives null whenever this form is used.
     */
    @Deprecated
    default GetFuelWalletBalanceResponse getBalance(String userId)
            throws TransportException {
        return getBalance(userId, null);
    }

    /**
     * Through the deprecated overload above, the client argument can arrive here as null.
     */
    GetFuelWalletBalanceResponse getBalance(String userId,
                                            ClientEnum client) throws TransportException;

    /**
     * Returns the same response type as getBalance; the parameter is named source here, but it is
     * the same ClientEnum type that other methods call client.
     */
    GetFuelWalletBalanceResponse getCredits(String userId, ClientEnum source) throws TransportException;

    /**
     * Passes its three arguments through unchanged and in order, adding a null source, so both
     * getStatement forms end in the same abstract method.
     */
    @Deprecated
    default GetFuelWalletStatementResponse getStatement(String userId,
                                                        String size, String page) throws TransportException {
        return getStatement(userId, size, page, null);
    }

    /**
     * This method is itself deprecated yet abstract, so implementations must still provide it,
     * because the three-argument default above depends on it.
     */
    @Deprecated
    GetFuelWalletStatementResponse getStatement(String userId,
                                                String numOfTransactions,
                                                String tillDate,
                                                ClientEnum source)
            throws TransportException;

    AddFuelCreditResponse addCredit(AddFuelCreditRequest saasAddFuelCredit)
            throws TransportException;

    /**
     * Both crediting calls return AddFuelCreditResponse, so callers read cashback results through
     * the same type as credits.
     */
    AddFuelCreditResponse addCashback(AddFuelCashbackRequest request)
            throws TransportException;

    /**
     * Checks the status of many wallet credits in one request instead of one call per credit.
     */
    BulkWalletCreditStatusResponse getBulkStatus(BulkWalletCreditStatusCheckRequest request)
            throws TransportException;

    /**
     * forAdvance is a boxed Boolean, so null is a possible third value besides true and false;
     * noOfTransactions and tillDate arrive as unparsed strings.
     */
    SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(String beneficiaryId,
                                                                      String noOfTransactions,
                                                                      String tillDate,
                                                                      ClientEnum source,
                                                                      Boolean forAdvance)
            throws TransportException;

    /**
     * fromTime and toTime are boxed Long values, so a caller can leave either end of the window as
     * null, while size and page remain strings.
     */
    FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(final String userId,
                                                                        final String size,
                                                                        final String page,
                                                                        final Long fromTime,
                                                                        final Long toTime,
                                                                        final ClientEnum client)
            throws TransportException;

    /**
     * Takes the same paging and time-window parameters as the filtered statement, plus a
     * SupplyWalletFilterTypeEnum, but returns the detailed statement type instead of
     * FilteredWalletStatementResponseDto.
     */
    SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(final String userId,
                                                                               final String size,
                                                                               final String page,
                                                                               final Long fromTime,
                                                                               final Long toTime,
                                                                               final SupplyWalletFilterTypeEnum filterType,
                                                                               final ClientEnum client)
            throws TransportException;

    /**
     * Selects entries by what WalletTransactionRequestDto carries rather than by user, page or
     * time window.
     */
    SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(final WalletTransactionRequestDto request)
            throws TransportException;

    /**
     * Calls the four-argument overload with null as its third argument, the client, while
     * transactionType moves from third to fourth position; the first parameter is userId here and
     * beneficiaryId there.
     */
    @Deprecated
    default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(final String userId,
                                                                              final String transactionNo,
                                                                              final String transactionType)
            throws TransportException {
        return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
    }

    SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(final String beneficiaryId,
                                                                      final String transactionNo,
                                                                      final ClientEnum client,
                                                                      final String transactionType)
            throws TransportException;

    /**
     * redeemFuelCredit, initiateAccountTransfer, initiateOperationsAccountTransfer and
     * fastagRecharge all return SupplyWalletTransactionResponseDto, so callers handle their
     * outcomes through one type.
     */
    SupplyWalletTransactionResponseDto redeemFuelCredit(final RedeemFuelCreditRequest request)
            throws TransportException;

    SupplyWalletTransactionResponseDto initiateAccountTransfer(WalletAccountTransferRequestDto requestDto)
            throws TransportException;

    /**
     * Unlike initiateAccountTransfer, which takes a request DTO, this transfer takes its fields
     * separately; the caller supplies transactionId, and amount is a String, so any parsing or
     * format rule lies with the implementation.
     */
    SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(String transactionId,
                                                                         String userId,
                                                                         final String amount,
                                                                         final String description,
                                                                         final String transactionGroup)
            throws TransportException;

    /**
     * Answers with the generic BaseResponseDTO rather than a transaction-specific response.
     */
    BaseResponseDTO updateWalletTransaction(SupplyWalletTransactionUpdateDto request)
            throws TransportException;

    SupplyWalletTransactionResponseDto fastagRecharge(FastagRechargeRequest requestDto)
            throws TransportException;

    /**
     * Pages by limit and skip, an offset, with tillTime as a boxed time bound that can be null;
     * beneficiaryFuelTransactions instead pages by page number and takes fromTime.
     */
    SupplyWalletStatementResponseDto fastagTransactions(final Integer limit,
                                                        final String beneficiaryId,
                                                        final Integer skip,
                                                        final Long tillTime,
                                                        final ClientEnum client)
            throws TransportException;

    /**
     * Takes a refund DTO and, like updateWalletTransaction, answers with BaseResponseDTO.
     */
    BaseResponseDTO refundWalletTransaction(SupplyWalletTransactionsRefundDto requestDto)
            throws TransportException;

    /**
     * Uses a page number and fromTime rather than skip and tillTime, and returns
     * FuelTransactionResponseDto.
     */
    FuelTransactionResponseDto beneficiaryFuelTransactions(final Integer limit,
                                                           final String beneficiaryId,
                                                           final Integer page,
                                                           final Long fromTime,
                                                           final ClientEnum source)
            throws TransportException;

    /**
     * onDayNumber is a boxed Integer, so it can be null; the fuel and fastag coupon queries share
     * this parameter list and differ only in their response type.
     */
    UserCouponInfoResponseDto getCouponsForFuel(String userId,
                                                ClientEnum source,
                                                Integer onDayNumber)
            throws TransportException;

    FastagCouponResponseDto getCouponsForFastag(String userId,
                                                ClientEnum source,
                                                Integer onDayNumber)
            throws TransportException;

    /**
     * Takes createdOn and lastDocNo strings in place of a page number or offset to mark where the
     * returned entries start.
     */
    SupplyWalletDetailedStatementResponseDto getBeneficiaryTransactions(final String beneficiaryId,
                                                                        final String transactionType,
                                                                        final String createdOn,
                                                                        final String lastDocNo,
                                                                        final ClientEnum client)
            throws TransportException;

    /**
     * Returns a count for the given numDay and beneficiary, wrapped in IntegerResponseDto.
     */
    IntegerResponseDto getNumTransactions(final Integer numDay,
                                          final String beneficiaryId,
                                          final ClientEnum source)
            throws TransportException;

    /**
     * The caller passes minAmount and maxAmount with each call instead of the interface fixing
     * them, and the outcome is wrapped in BooleanResponseDto.
     */
    BooleanResponseDto validateAmount(Integer amount,
                                      String beneficiaryId,
                                      Integer minAmount,
                                      Integer maxAmount,
                                      ClientEnum source)
            throws TransportException;

    /**
     * Takes only the beneficiaryId, so no amount is passed, and answers with the generic
     * BaseResponseDTO.
     */
    BaseResponseDTO convertCreditToCash(String beneficiaryId)
            throws TransportException;

}
