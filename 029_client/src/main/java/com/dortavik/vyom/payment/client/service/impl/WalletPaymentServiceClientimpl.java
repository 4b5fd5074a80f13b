/*
 * Thin client for the wallet endpoints under /api/wallet, delegating every call to
 * TransportService. registerWebServiceUrl must be called first: it sets webUrl and registers it
 * under the INITIALS key. Until then webUrl is null, and concatenation would build URLs beginning
 * with "null". Reads send a query map through executeGet, writes post the DTO through executePost,
 * and all of them pass null headers and the same key.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientimpl implements WalletPaymentServiceClient {

    /**
     * Suffix appended to the caller's base URL. Each endpoint path below is added on top of it.
     */
    private static final String BASE_URL = "/api/wallet";
    /**
     * Registration key passed on every call, matching the one used in registerWebServiceUrl.
     */
    private static final String INITIALS = "api.wallet";
    /**
     * Assigned only by registerWebServiceUrl. Calling it again replaces the URL and registers the
     * new one.
     */
    private String webUrl;
    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String baseUrl) {
        // The stored webUrl already includes the /api/wallet suffix, so the methods below only
        // append endpoint paths.
        this.webUrl = baseUrl + BASE_URL;
        this.transportService.registerService(webUrl, INITIALS);
    }

    @Override
    public WalletStatementResponseDto getWalletStatement(String uid) throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // This overload and the paged one hit the same endpoint. This one omits size and page
        // entirely, leaving their defaults to the remote service.
        return transportService.executeGet(webUrl + "/statement", map, null, WalletStatementResponseDto.class,
            INITIALS);
    }

    @Override
    public WalletStatementResponseDto getWalletStatement(String uid, String size, String page)
        throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("size", size);
        map.put("page", page);
        return transportService.executeGet(webUrl + "/statement", map, null, WalletStatementResponseDto.class,
            INITIALS);
    }

    @Override
    public VirtualAccountDetailDto getAccountDetails(String uid, String phoneNumber, String emailId, String payMode)
        throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("phoneNumber", phoneNumber);
        map.put("emailId", emailId);
        map.put("payMode", payMode);
        // All four values are put into the map as given, without checks for null or empty.
        return transportService.executeGet(webUrl + "/accountDetails", map, null,
            VirtualAccountDetailDto.class, INITIALS);
    }

    @Override
    public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto initiateDto)
        throws TransportException {
        // Initiate, complete and refund all sit under /add and post their DTO as the body.
        return transportService.executePost(webUrl + "/add/initiate", initiateDto, null,
            PaymentInitiateOutputDto.class, INITIALS);
    }

    @Override
    public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompleteDto)
        throws TransportException {
        return transportService
            .executePost(webUrl + "/add/complete", paymentCompleteDto, null,
                PaymentCompletePgResponseDto.class, INITIALS);
    }

    @Override
    public BalanceDto refund(WalletRefundDto refundDto) throws TransportException {
        // The refund result is parsed as a BalanceDto rather than a payment response.
        return transportService.executePost(webUrl + "/add/refund", refundDto, null, BalanceDto.class,
            INITIALS);
    }

    @Override
    public BalanceDto getWalletBalance(String uid) throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // Balance is read from webUrl itself, with no endpoint suffix appended.
        return transportService.executeGet(webUrl, map, null, BalanceDto.class, INITIALS);
    }

    @Override
    public PaymentCompletePgResponseDto getPaymentDetail(String tno) throws TransportException {
        Map<String, String> map = new HashMap<>();
        map.put("tno", tno);
        // Looks up a single payment by its tno and reuses the completion response type.
        return transportService.executeGet(webUrl + "/paymentDetail", map, null,
            PaymentCompletePgResponseDto.class, INITIALS);
    }

}
