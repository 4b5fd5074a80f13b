/*
 * Implements the wallet client by joining the inherited baseUrl with the /api/wallet prefix and an
 * endpoint suffix. It then hands the exchange to the inherited transportService with
 * authentication headers rebuilt from the inherited source, password and secretKey on each call.
 * Lookups, plus clearTransactions, go out as GETs carrying a fresh query-parameter map. Initiate,
 * complete, refund, add and balance-sum post their argument as the body. Every transport call also
 * receives INITIALS and the expected response type, so the reply comes back already bound to the
 * method's return type.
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
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/**
 * As a Spring bean with the default singleton scope, one instance serves all callers, so each
 * method builds its own local params map and shares no mutable state.
 */
@Service
public class WalletPaymentServiceClientimpl extends RegisterWebClientImpl implements WalletPaymentServiceClient {

  /**
   * Common prefix for every endpoint; for example baseUrl + WALLET_API_PATH + "/statement" gives
   * <baseUrl>/api/wallet/statement.
   */
  private static final String WALLET_API_PATH = "/api/wallet";

  /**
   * Passed unchanged as the final argument of every transportService call in this class.
   */
  public static final String INITIALS = "api.wallet";

  @Override
  public WalletStatementResponseDto getWalletStatement(String userId)
      throws TransportException, ServiceException {
    // The user id goes out under the query key uid, as in most user lookups here;
    // clearTransactions is the exception.
    Map<String, String> params = new HashMap<>();
    params.put("uid", userId);
    String url = baseUrl + WALLET_API_PATH + "/statement";
    // The headers are rebuilt on every call from the current inherited credential fields rather
    // than cached here.
    return transportService.executeGet(url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        WalletStatementResponseDto.class, INITIALS);
  }

  @Override
  public WalletStatementResponseDto getWalletStatement(String userId, String size, String page)
      throws TransportException, ServiceException {
    Map<String, String> params = new HashMap<>();
    params.put("uid", userId);
    // size and page are added exactly as given alongside uid; for example size "20" and page "0"
    // send three parameters to the same /statement endpoint as the one-argument overload.
    params.put("size", size);
    params.put("page", page);
    String url = baseUrl + WALLET_API_PATH + "/statement";
    return transportService.executeGet(url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      WalletStatementResponseDto.class, INITIALS);
  }

  @Override
  public VirtualAccountDetailDto getAccountDetails(String userId, String phoneNumber, String emailId, String payMode)
      throws TransportException, ServiceException {
    Map<String, String> params = new HashMap<>();
    params.put("uid", userId);
    params.put("phoneNumber", phoneNumber);
    params.put("emailId", emailId);
    params.put("payMode", payMode);
    // All four values share one map, so the query carries uid, phoneNumber, emailId and payMode
    // together.
    String url = baseUrl + WALLET_API_PATH + "/accountDetails";

    return transportService.executeGet(url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      VirtualAccountDetailDto.class, INITIALS);
  }

  @Override
  public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto initiateDto)
      throws TransportException, ServiceException {
    String url = baseUrl + WALLET_API_PATH + "/add/initiate";
    // The DTO itself is the request body; no query parameters are built for POST calls.
    return transportService.executePost(url, initiateDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        PaymentInitiateOutputDto.class, INITIALS);
  }

  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompleteDto)
      throws TransportException, ServiceException {
    String url = baseUrl + WALLET_API_PATH + "/add/complete";
    return transportService.executePost(url, paymentCompleteDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        PaymentCompletePgResponseDto.class, INITIALS);
  }

  @Override
  public BalanceDto refund(WalletRefundDto refundDto) throws TransportException, ServiceException {
    // Refund lives under the /add path, and the reply is read as a BalanceDto rather than a
    // payment response.
    String url = baseUrl + WALLET_API_PATH + "/add/refund";
    return transportService.executePost(url, refundDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BalanceDto.class, INITIALS);
  }

  @Override
  public BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException, ServiceException {
    // The bare /add endpoint is separate from the /add/initiate and /add/complete pair above.
    String url = baseUrl + WALLET_API_PATH + "/add";
    return transportService.executePost(url, addToWalletDto, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BalanceDto.class, INITIALS);
  }

  @Override
  public BooleanResponseDto clearTransactions(String userId) throws TransportException, ServiceException {
    String url = baseUrl+WALLET_API_PATH+"/transactions/clear";
    Map<String, String> params = new HashMap<>();
    // This endpoint takes the key userId, unlike the uid key used by the other user lookups; keep
    // each key as it is when editing.
    params.put("userId", userId);
    // The anonymous subclass captures BooleanResponseDto as a type token, which executeGetGeneric
    // takes as its first argument in place of the Class that executeGet uses.
    ParameterizedTypeReference<BooleanResponseDto> typeReference = new
      ParameterizedTypeReference<BooleanResponseDto>() {};
    return transportService.executeGetGeneric(typeReference, url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      INITIALS);
  }

  @Override
  public PaymentModeResponseDto getGenericWalletPaymentModes(String userId, String clientId) throws TransportException,
    ServiceException {
    // The pieces concatenate to <baseUrl>/api/wallet/add/fund/payment/mode.
    String url = baseUrl+WALLET_API_PATH+"/add/fund"+"/payment/mode";
    Map<String, String> params = new HashMap<>();
    params.put("uid", userId);
    params.put("clientId", clientId);
    return transportService.executeGet(url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      PaymentModeResponseDto.class, INITIALS);
  }

  @Override
  public BalanceDto getWalletBalance(String userId) throws TransportException, ServiceException {
    // The balance lookup uses the bare /api/wallet path with no suffix, so only the uid parameter
    // selects the user.
    String url = baseUrl + WALLET_API_PATH;
    Map<String, String> params = new HashMap<>();
    params.put("uid", userId);
    return transportService.executeGet(url, params,
      HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      BalanceDto.class, INITIALS);
  }

  @Override
  public BalanceDto getWalletBalanceSum(List<String> userIds) throws TransportException, ServiceException {
    String url = baseUrl + WALLET_API_PATH + "/balance-sum";
    // The list itself is posted as the body, so an empty list is sent as is, with no check here.
    return transportService.executePost(url, userIds,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BalanceDto.class, INITIALS);
  }

  @Override
  public PaymentCompletePgResponseDto getPaymentDetail(String transactionNo) throws TransportException, ServiceException {
    Map<String, String> params = new HashMap<>();
    // The transaction number goes out under the short key tno.
    params.put("tno", transactionNo);
    String url = baseUrl + WALLET_API_PATH + "/paymentDetail";
    return transportService.executeGet(url, params,
      HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      PaymentCompletePgResponseDto.class, INITIALS);
  }

  @Override
  public BooleanResponseDto statusforCNCredit(String transactionNo)
      throws TransportException, ServiceException {
    Map<String, String> params = new HashMap<>();
    // Here the same kind of value uses the key transactionNo, unlike the tno key in
    // getPaymentDetail.
    params.put("transactionNo", transactionNo);
    String url = baseUrl + WALLET_API_PATH + "/cn-credit/status";
    return transportService.executeGet(url, params, HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
      BooleanResponseDto.class, INITIALS);
  }

}
