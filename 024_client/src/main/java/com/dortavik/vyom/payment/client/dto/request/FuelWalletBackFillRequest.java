/*
 * Carries one fuel-wallet back-fill payment: payee bank details, amounts and trip data. Callers
 * build it with getInstance, which takes the direct fields as arguments and reads the trip fields
 * from an ExtraTripPaymentInfo. The @NotNull rules apply only when a Validator checks the object,
 * not at construction.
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

  @NotNull private Integer amount;

  @NotNull private Integer userId;

  @NotNull private ClientEnum clientId;

  @NotNull private String userPaymentId;

  @NotNull private String name;

  @NotNull private String accountNumber;

  @NotNull private String ifsc;

  @NotNull private String transactionNo;

  @NotNull private String bookingId;

  @NotNull private PaymentInfoType paymentInfoType;

  @NotNull private BigDecimal tdsAmount;

  private String truckNumber;

  /**
   * Copies each argument onto a new instance. It then reads bookingId, paymentInfoType,
   * truckNumber and the TDS amount from extraTripPaymentInfo. A null extraTripPaymentInfo, or a
   * null payment deduction inside it, throws NullPointerException. A deduction that was never
   * given an amount yields zero TDS.
   */
  public static FuelWalletBackFillRequest getInstance(
      Integer amount,
      Integer userId,
      ClientEnum clientId,
      String userPaymentId,
      String name,
      String accountNumber,
      String ifsc,
      String transactionNo,
      ExtraTripPaymentInfo extraTripPaymentInfo) {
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
    request.setTdsAmount(extraTripPaymentInfo.getPaymentDeduction().getDeductionAmount());
    request.setTruckNumber(extraTripPaymentInfo.getTruckNumber());
    return request;
  }
}
