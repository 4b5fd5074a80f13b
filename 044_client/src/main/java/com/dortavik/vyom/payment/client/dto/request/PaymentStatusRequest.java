/*
 * Request body with client details and the transaction ids whose payment status is asked for; the
 * payments client builds it before posting.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentStatusRequest extends BaseRequestDTO {

  /**
   * Lombok's NonNull makes the all-args constructor and the setter throw NullPointerException when
   * given null.
   */
  @Valid @NonNull private ClientDetailDto clientDetail;
  @NotEmpty private List<String> clientTransactionIds;
}
