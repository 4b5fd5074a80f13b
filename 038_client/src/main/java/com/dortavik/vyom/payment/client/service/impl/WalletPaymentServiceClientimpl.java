/*
 * Client for the wallet API. Each method builds a URL from the inherited baseUrl, the
 * "/api/wallet" prefix and an endpoint suffix. It puts its arguments into a query map or a request
 * body and returns the response mapped to a DTO. Every call except initiatePayment goes through
 * the inherited transportService, sends authentication headers built by HeaderUtils from the
 * inherited source, password and secretKey, and passes INITIALS. initiatePayment posts through the
 * static HttpWrapper instead, so it depends on HttpWrapperConfiguration having handed HttpWrapper
 * its RestTemplate first.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentmode.PaymentModeResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.dortavik.vyom.payment.client.service.web.HttpWrapper;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientimpl extends RegisterWebClientImpl
    implements WalletPaymentServiceClient {

  /**
   * Shared path prefix placed after baseUrl on every endpoint, for example baseUrl + "/api/wallet"
   * + "/statement" for the statement calls.
   */
  private static final String WALLET_API_PATH = "/api/wallet";
  /**
   * Passed as the last argument to every transportService call here; initiatePayment does not use
   * it.
   */
  public static final String INITIALS = "api.wallet";

  /**
   * Sends only the uid query parameter, so the server applies its own defaults for paging.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String uid)
      throws TransportException, ServiceException {

    Map<String, String> queries = new HashMap<>();
    queries.put("uid", uid);

    String url = baseUrl + WALLET_API_PATH + "/statement";

    return transportService.executeGet(
        url, queries, HeaderUtils.getAuthenticationHeaders(source, password,secretKey),
        WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * Paged variant of the same endpoint: size and page go out as the strings given, with no parsing
   * or range check on this side.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String uid, String uiSize, String uiPage)
      throws TransportException, ServiceException {
    Map<String, String> queries = new HashMap<>();
    queries.put("uid", uid);
    queries.put("size", uiSize);
    queries.put("page", uiPage);

    String url = baseUrl + WALLET_API_PATH + "/statement";

    return transportService.executeGet(
        url, queries, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * All four arguments go into the query map under these exact key names, whatever their values.
   */
  @Override
  public VirtualAccountDetailDto getAccountDetails(
      String uid, String phoneNumber, String emailId, String payMode)
      throws TransportException, ServiceException {
    Map<String, String> queries = new HashMap<>();
    queries.put("uid", uid);
    queries.put("phoneNumber", phoneNumber);
    queries.put("emailId", emailId);
    queries.put("payMode", payMode);
    return transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/accountDetails",
        queries,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        VirtualAccountDetailDto.class,
        INITIALS
    );
  }

  /**
   * The only call that bypasses transportService: it uses HttpWrapper.post with an HttpHeaders
   * object rather than a header map. It therefore needs HttpWrapper.setRestTemplate to have run
   * beforehand, or the static RestTemplate is still null.
   */
  @Override
  public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto)
      throws TransportException, ServiceException {
    return HttpWrapper.post(
            baseUrl + WALLET_API_PATH + "/add/initiate",
            walletPaymentInitiateDto,
            HeaderUtils.getAuthenticationHttpHeaders(source, password, secretKey),
            PaymentInitiateOutputDto.class
    );
  }

  /**
   * Second step after initiatePayment, posting the gateway result to "/add/complete".
   */
  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
  throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + WALLET_API_PATH + "/add/complete",
        paymentCompletePgDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        PaymentCompletePgResponseDto.class, INITIALS);
  }

  /**
   * Posts the refund body to "/add/refund" and reads the result as a BalanceDto, the same type
   * that add and getWalletBalance return.
   */
  @Override
  public BalanceDto refund(WalletRefundDto refundDto)
      throws TransportException, ServiceException {
    return transportService.executePost(baseUrl + WALLET_API_PATH + "/add/refund",
        refundDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BalanceDto.class,
        INITIALS);
  }

  /**
   * Posts to "/add" itself, the parent of the initiate, complete, refund and fund payment mode
   * paths.
   */
  @Override
  public BalanceDto add(AddToWalletDto addToWalletDto)
      throws TransportException, ServiceException {
    return transportService.executePost(
        baseUrl + WALLET_API_PATH + "/add", addToWalletDto,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BalanceDto.class,
        INITIALS
    );
  }

  /**
   * A GET that clears transactions. The query key here is "userId", while the other calls use
   * "uid".
   */
  @Override
  public BooleanResponseDto clearTransactions(String userId)
      throws TransportException, ServiceException {

    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("userId", userId);

    // The anonymous ParameterizedTypeReference subclass keeps BooleanResponseDto as a type token
    // for executeGetGeneric; the parameter order differs from executeGet.
    return transportService.executeGetGeneric(
        new ParameterizedTypeReference<BooleanResponseDto>() {},
        baseUrl + WALLET_API_PATH + "/transactions/clear",
        queryParams,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        INITIALS);
  }

  /**
   * Both uid and clientId go into the query, and the endpoint is "/add/fund/payment/mode".
   */
  @Override
  public PaymentModeResponseDto getGenericWalletPaymentModes(String uid, String clientId) throws
                                                                              TransportException,
                                                                              ServiceException {
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("uid", uid);
    queryParams.put("clientId", clientId);

    return transportService.executeGet(
            baseUrl + WALLET_API_PATH + "/add/fund/payment/mode",
            queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentModeResponseDto.class,
            INITIALS
    );
  }

  /**
   * Balance is read from the bare prefix "/api/wallet" with no suffix.
   */
  @Override
  public BalanceDto getWalletBalance(String uid) throws TransportException, ServiceException {
    Map<String, String> queries = new HashMap<>();
    queries.put("uid", uid);
    return transportService.executeGet(
            baseUrl + WALLET_API_PATH,
            queries,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BalanceDto.class,
            INITIALS
    );
  }

  /**
   * Looks up one payment by the "tno" query parameter and maps it to the same DTO that
   * completePayment returns.
   */
  @Override
  public PaymentCompletePgResponseDto getPaymentDetail(String tno)
      throws TransportException, ServiceException {

    Map<String, String> queries = new HashMap<>();
    queries.put("tno", tno);
    return transportService.executeGet(baseUrl + WALLET_API_PATH + "/paymentDetail",
        queries, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        PaymentCompletePgResponseDto.class,
        INITIALS);
  }

  /**
   * Queries "/cn-credit/status" keyed by "transactionNo" and returns the BooleanResponseDto.
   */
  @Override
  public BooleanResponseDto statusforCNCredit(String transactionNo)
      throws TransportException, ServiceException {
    Map<String, String> queries = new HashMap<>();
    queries.put("transactionNo", transactionNo);
    return transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/cn-credit/status", queries,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BooleanResponseDto.class,
        INITIALS);
  }
}
