/*
 * Immutable outcome of one payment release: the client's transaction reference and its payment
 * status.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"clientTransactionRefNo", "status"})))
public class PaymentReleaseResponse extends BaseResponseDTO {
  @NotEmpty
  private final String clientTransactionRefNo;

  // Lombok's NonNull makes the constructor throw NullPointerException on a null status. The
  // reference's NotEmpty is checked only by a validator.
  @NonNull
  private final PaymentStatusEnum status;
}
