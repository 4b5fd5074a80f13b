/*
 * Calls a remote wallet service over the shared TransportService for statements, account details,
 * top-up payments, refunds, balances and transaction lookups. registerWebServiceUrl must run
 * first, because it builds webUrl and registers it under INITIALS; every other method uses that
 * webUrl. GET methods put their arguments into a query map, and POST methods send their DTO as the
 * body. Each call passes the expected response class and casts the returned object to it.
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
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientimpl implements WalletPaymentServiceClient {

  /**
   * Appended to the caller's base URL, so a base of "X" gives "X/api/wallet" and statement
   * requests go to "X/api/wallet/statement".
   */
  private static final String BASE_URL = "/api/wallet";
  /**
   * Key used when registering the service and passed again on every request, so registration and
   * calls stay matched.
   */
  private static final String INITIALS = "api.wallet";
  /**
   * Stays null until registerWebServiceUrl runs, and all request paths are built from it.
   */
  private String webUrl;

  @Autowired
  private TransportService transportService;

  /**
   * Each call replaces webUrl and registers the new value, so a later call redirects all following
   * requests.
   */
  @Override
  public void registerWebServiceUrl(String webServiceBaseUrl) {
    this.webUrl = webServiceBaseUrl + BASE_URL;
    transportService.registerService(webUrl, INITIALS);
  }

  /**
   * Sends only "uid", with no size or page parameters.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String userId) throws TransportException {
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("uid", userId);
    return (WalletStatementResponseDto) transportService.executeGet(webUrl + "/statement",
        queryParams, null, WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * Size and page go into the query map unchanged as strings, so any parsing or range checks
   * happen on the remote side.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String userId, String size, String page)
      throws TransportException {
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("uid", userId);
    queryParams.put("size",size);
    queryParams.put("page",page);
    return (WalletStatementResponseDto) transportService.executeGet(webUrl + "/statement",
        queryParams, null, WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * All four arguments become query parameters under their own names.
   */
  @Override
  public VirtualAccountDetailDto getAccountDetails(String userId, String phoneNumber, String emailId, String payMode)
      throws TransportException {
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("uid", userId);
    queryParams.put("phoneNumber", phoneNumber);
    queryParams.put("emailId", emailId);
    queryParams.put("payMode", payMode);
    return (VirtualAccountDetailDto) transportService.executeGet(webUrl + "/accountDetails",
        queryParams, null, VirtualAccountDetailDto.class, INITIALS);
  }

  /**
   * Posts the initiate DTO to "/add/initiate"; the output DTO comes back typed by the class passed
   * to executePost.
   */
  @Override
  public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto)
      throws TransportException {
    return (PaymentInitiateOutputDto) transportService
        .executePost(webUrl + "/add/initiate", walletPaymentInitiateDto, null,
            PaymentInitiateOutputDto.class, INITIALS);
  }

  /**
   * Uses the same "/add" prefix as initiation but posts to "/add/complete".
   */
  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompleteDto)
      throws TransportException {
    return (PaymentCompletePgResponseDto) transportService
        .executePost(webUrl + "/add/complete", paymentCompleteDto, null,
            PaymentCompletePgResponseDto.class, INITIALS);
  }

  /**
   * Returns a BalanceDto rather than a refund-specific response.
   */
  @Override
  public BalanceDto refund(WalletRefundDto walletRefundDto) throws TransportException {
    return (BalanceDto) transportService
        .executePost(webUrl + "/add/refund", walletRefundDto, null, BalanceDto.class, INITIALS);
  }

  /**
   * Posts straight to "/add", the parent path of the initiate, complete and refund endpoints.
   */
  @Override
  public BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException {
    return (BalanceDto) transportService.executePost(webUrl + "/add", addToWalletDto, null, BalanceDto.class,
        INITIALS);
  }

  /**
   * Uses webUrl itself with no suffix, so the balance lives at the wallet root path.
   */
  @Override
  public BalanceDto getWalletBalance(String walletUserId) throws TransportException {

    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("uid", walletUserId);

    return (BalanceDto) transportService
        .executeGet(webUrl, queryParams, null, BalanceDto.class, INITIALS);
  }

  /**
   * The transaction number is sent under the short key "tno".
   */
  @Override
  public PaymentCompletePgResponseDto getPaymentDetail(String transactionNumber) throws TransportException{
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("tno", transactionNumber);
    return (PaymentCompletePgResponseDto) transportService
        .executeGet(webUrl+"/paymentDetail", queryParams, null, PaymentCompletePgResponseDto.class, INITIALS);
  }

  /**
   * The key here is "transactionNo", not the "tno" used by getPaymentDetail.
   */
  @Override
  public BooleanResponseDto status(String transactionNo) throws TransportException{
    Map<String, String> queryParams = new HashMap<>();
    queryParams.put("transactionNo", transactionNo);
    return (BooleanResponseDto) transportService
        .executeGet(webUrl+"/status", queryParams, null, BooleanResponseDto.class, INITIALS);
  }
}
