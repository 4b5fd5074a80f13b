/*
 * Carries the status of one payment transaction, keyed by the client's transaction id, along with
 * an optional payment mode, external transaction id and provider. newInstance fills every field
 * directly and derives transferStatus from the legacy status through PaymentStatus.valueOf, so the
 * two start in step. After that, each setter changes only its own field, and setStatus does not
 * recompute transferStatus.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentStatus;
import com.vyom.athena.base.dto.SubResponseDTO;
import com.vyom.athena.base.enums.PaymentMode;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.NonNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PaymentStatusInfo extends SubResponseDTO {

  @NonNull
  private String clientTransactionId;
  @Deprecated
  @NonNull
  private PaymentStatusEnum status;
  @NonNull
  private PaymentStatus transferStatus;
  private PaymentMode paymentMode;
  private String externalTransactionId;
  private PaymentProviderEnum bank;

  // Assigns the fields directly, so the setters' null checks are not applied to these arguments.
  public static PaymentStatusInfo newInstance(
      String clientTransactionId,
      PaymentStatusEnum status,
      PaymentMode paymentMode,
      String externalTransactionId,
      PaymentProviderEnum bank) {
    PaymentStatusInfo result = new PaymentStatusInfo();
    result.clientTransactionId = clientTransactionId;
    result.status = status;
    // This is the only place the two status fields are linked, so a caller that later changes one
    // must set the other itself.
    result.transferStatus = PaymentStatus.valueOf(status);
    result.paymentMode = paymentMode;
    result.externalTransactionId = externalTransactionId;
    result.bank = bank;
    return result;
  }

  @NonNull
  public String getClientTransactionId() {
    return clientTransactionId;
  }

  @Deprecated
  @NonNull
  public PaymentStatusEnum getStatus() {
    return status;
  }

  @NonNull
  public PaymentStatus getTransferStatus() {
    return transferStatus;
  }

  public PaymentMode getPaymentMode() {
    return paymentMode;
  }

  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  public PaymentProviderEnum getBank() {
    return bank;
  }

  // The explicit check backs the @NonNull contract with a NullPointerException naming the field.
  // setStatus and setTransferStatus do the same, while the unannotated setters accept null.
  public void setClientTransactionId(@NonNull final String clientTransactionId) {
    if (clientTransactionId == null) throw new NullPointerException("clientTransactionId");
    this.clientTransactionId = clientTransactionId;
  }

  @Deprecated
  public void setStatus(@NonNull final PaymentStatusEnum status) {
    if (status == null) throw new NullPointerException("status");
    this.status = status;
  }

  public void setTransferStatus(@NonNull final PaymentStatus transferStatus) {
    if (transferStatus == null) throw new NullPointerException("transferStatus");
    this.transferStatus = transferStatus;
  }

  public void setPaymentMode(final PaymentMode paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setExternalTransactionId(final String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }

  public void setBank(final PaymentProviderEnum bank) {
    this.bank = bank;
  }
}
