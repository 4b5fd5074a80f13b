/*
 * Exposes the wallet endpoints of the remote payment service as a Spring bean, and each method
 * sends one authenticated HTTP request via the inherited transportService to baseUrl +
 * "/api/wallet" + a sub-path. Reads such as statement, balance, account details and payment detail
 * are GETs with a query map. Initiate, complete, refund and add are POSTs with the DTO as body.
 * Headers are rebuilt on every call from the inherited source, password and secretKey. Query keys
 * differ per endpoint ("uid", "userId", "tno", "transactionNo"), so each key must match what its
 * server path reads.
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
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientimpl extends RegisterWebClientImpl implements
    WalletPaymentServiceClient {

  /**
   * This is joined to baseUrl by concatenation only. getWalletBalance uses it with no sub-path, so
   * the balance endpoint is "/api/wallet" itself.
   */
  private static final String WALLET_API_PATH = "/api/wallet";
  /**
   * Every transport call in this class passes this value as its final argument.
   */
  private static final String INITIALS = "api.wallet";

  /**
   * Only "uid" is sent here, so paging is left to whatever the server does without size and page.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String userId)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("uid", userId);
    return (WalletStatementResponseDto) transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/statement", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * size and page are passed as strings and are neither parsed nor checked here. For example, "20"
   * and "0" become the entries "size" -> "20" and "page" -> "0", and a null value is stored as
   * null in the HashMap.
   */
  @Override
  public WalletStatementResponseDto getWalletStatement(String userId, String size, String page)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("uid", userId);
    queryParam.put("size", size);
    queryParam.put("page", page);
    return (WalletStatementResponseDto) transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/statement", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        WalletStatementResponseDto.class, INITIALS);
  }

  /**
   * All four inputs go into the query map unchanged, and userId is sent under the key "uid" rather
   * than "userId".
   */
  @Override
  public VirtualAccountDetailDto getAccountDetails(String userId, String phoneNumber,
      String emailId,
      String payMode)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("uid", userId);
    queryParam.put("phoneNumber", phoneNumber);
    queryParam.put("emailId", emailId);
    queryParam.put("payMode", payMode);
    return (VirtualAccountDetailDto) transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/accountDetails", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        VirtualAccountDetailDto.class, INITIALS);
  }

  /**
   * This POSTs to "/api/wallet/add/initiate", and the cast matches the PaymentInitiateOutputDto
   * class handed to executePost.
   */
  @Override
  public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto initiateDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return (PaymentInitiateOutputDto) transportService
        .executePost(baseUrl + WALLET_API_PATH + "/add/initiate", initiateDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentInitiateOutputDto.class, INITIALS);
  }

  /**
   * This POSTs to the sibling path "/api/wallet/add/complete" and reads the reply as
   * PaymentCompletePgResponseDto, the same type getPaymentDetail returns.
   */
  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompleteDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return (PaymentCompletePgResponseDto) transportService
        .executePost(baseUrl + WALLET_API_PATH + "/add/complete", paymentCompleteDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentCompletePgResponseDto.class, INITIALS);
  }

  /**
   * Refund sits under the same "/add" prefix, at "/api/wallet/add/refund", and its reply is read
   * as a BalanceDto.
   */
  @Override
  public BalanceDto refund(WalletRefundDto refundDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return (BalanceDto) transportService
        .executePost(baseUrl + WALLET_API_PATH + "/add/refund", refundDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BalanceDto.class, INITIALS);
  }

  /**
   * This posts to the bare "/api/wallet/add" path, which is distinct from its "/initiate",
   * "/complete" and "/refund" children.
   */
  @Override
  public BalanceDto add(AddToWalletDto addToWalletDto)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    return (BalanceDto) transportService
        .executePost(baseUrl + WALLET_API_PATH + "/add", addToWalletDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BalanceDto.class, INITIALS);
  }

  /**
   * executeGetGeneric takes its arguments in a different order from executeGet: the type reference
   * comes first and no Class is passed. The query key here is "userId", not "uid".
   */
  @Override
  public BooleanResponseDto clearTransactions(String userId)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("userId", userId);
    // The empty braces create an anonymous subclass, which is how ParameterizedTypeReference keeps
    // the BooleanResponseDto type argument available at runtime.
    return transportService.executeGetGeneric(new ParameterizedTypeReference<BooleanResponseDto>() {
    }, baseUrl + WALLET_API_PATH + "/transactions/clear",
        queryParam, HeaderUtils.getAuthenticationHeaders(source, password, secretKey), INITIALS);
  }

  @Override
  public BalanceDto getWalletBalance(String userId)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("uid", userId);
    return (BalanceDto) transportService.executeGet(baseUrl + WALLET_API_PATH, queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey), BalanceDto.class,
        INITIALS);
  }

  /**
   * The transaction number is sent under the short key "tno".
   */
  @Override
  public PaymentCompletePgResponseDto getPaymentDetail(String transactionNo)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("tno", transactionNo);
    return (PaymentCompletePgResponseDto) transportService.executeGet(
        baseUrl + WALLET_API_PATH + "/paymentDetail", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        PaymentCompletePgResponseDto.class, INITIALS);
  }

  /**
   * Unlike getPaymentDetail, this endpoint takes the transaction number under the full key
   * "transactionNo".
   */
  @Override
  public BooleanResponseDto statusforCNCredit(String transactionNo)
      throws TransportException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
    Map<String, String> queryParam = new HashMap<>();
    queryParam.put("transactionNo", transactionNo);
    return transportService.executeGet(baseUrl + WALLET_API_PATH
        + "/cn-credit/status", queryParam,
        HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
        BooleanResponseDto.class, INITIALS);
  }

}
