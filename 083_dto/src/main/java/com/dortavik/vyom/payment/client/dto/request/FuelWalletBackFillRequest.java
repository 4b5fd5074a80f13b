/*
 * Holds the data for a fuel wallet backfill payout, combining bank payee details with booking and
 * TDS information taken from ExtraTripPaymentInfo. Lombok supplies the no-arg constructor and the
 * setters, while the getters are written out. getInstance builds a filled instance from separate
 * arguments plus the trip payment info.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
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
  private SupplyWalletTransferType transferType;

  @NotNull
  private BigDecimal tdsAmount;

  private String truckNumber;

  /**
   * Builds a backfill request from the given payment details and extra trip info.
   *
   * @return the populated FuelWalletBackFillRequest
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
    // Fields are set one by one through the Lombok setters. transferType is not among them and
    // stays null until setTransferType is called.
    FuelWalletBackFillRequest request = new FuelWalletBackFillRequest();
    request.setAmount(amount);
    request.setAccountNumber(accountNumber);
    request.setUserId(userId);
    request.setClientId(clientId);
    request.setUserPaymentId(userPaymentId);
    request.setName(name);
    request.setIfsc(ifsc);
    request.setTransactionNo(transactionNo);
    // extraTripPaymentInfo and its payment deduction must be non-null, since both are dereferenced
    // here and on the next line.
    request.setBookingId(extraTripPaymentInfo.getBookingId());
    // The TDS amount is the deduction amount of the trip's payment deduction; for example, a
    // deduction of 150 sets tdsAmount to 150.
    request.setTdsAmount(extraTripPaymentInfo.getPaymentDeduction().getDeductionAmount());
    request.setTruckNumber(extraTripPaymentInfo.getTruckNumber());

    return request;
  }

  /**
   * These are plain getters; each returns null for any field that was never set.
   */
  public Integer getAmount() {
    return amount;
  }

  public Integer getUserId() {
    return userId;
  }

  public ClientEnum getClientId() {
    return clientId;
  }

  public String getUserPaymentId() {
    return userPaymentId;
  }

  public String getName() {
    return name;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getIfsc() {
    return ifsc;
  }

  public String getTransactionNo() {
    return transactionNo;
  }

  public String getBookingId() {
    return bookingId;
  }

  public SupplyWalletTransferType getTransferType() {
    return transferType;
  }

  public BigDecimal getTdsAmount() {
    return tdsAmount;
  }

  public String getTruckNumber() {
    return truckNumber;
  }
}
