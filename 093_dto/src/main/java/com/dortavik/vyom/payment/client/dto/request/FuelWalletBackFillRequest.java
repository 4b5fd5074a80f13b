/*
 * Builds a fuel wallet backfill payout from an amount, a user, a client, payee bank details and a
 * transaction number. Booking id, info type and TDS amount come from an ExtraTripPaymentInfo.
 * getInstance fills every field in one call, and the setters stay usable afterwards.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.enums.PaymentInfoType;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FuelWalletBackFillRequest {

  @NotNull
  private Integer amount;

  @NotNull
  private Integer userId;

  @NotNull
  private ClientEnum clientId;

  @NotNull
  private String userPaymentId;

  @NotNull
  private String name;

  @NotNull
  private String accountNumber;

  @NotNull
  private String ifsc;

  @NotNull
  private String transactionNo;

  @NotNull
  private String bookingId;

  @NotNull
  private PaymentInfoType paymentInfoType;

  @NotNull
  private BigDecimal tdsAmount;

  public static FuelWalletBackFillRequest getInstance(Integer amount, Integer userId,
                                                      ClientEnum clientId, String userPaymentId,
                                                      String name, String accountNumber,
                                                      String ifsc, String transactionNo, ExtraTripPaymentInfo extraTripPaymentInfo) {
    FuelWalletBackFillRequest request = new FuelWalletBackFillRequest();
    request.setAmount(amount);
    request.setAccountNumber(accountNumber);
    request.setUserId(userId);
    request.setClientId(clientId);
    request.setUserPaymentId(userPaymentId);
    request.setName(name);
    request.setIfsc(ifsc);
    request.setTransactionNo(transactionNo);
    request.setBookingId(extraTripPaymentInfo.getBookingId());
    request.setPaymentInfoType(extraTripPaymentInfo.getPaymentInfoType());
    // The TDS field takes the deduction's amount, so a deduction of 50.00 gives a tdsAmount of
    // 50.00.
    request.setTdsAmount(extraTripPaymentInfo.getPaymentDeduction().getDeductionAmount());
    return request;
  }

}
