/*
 * A single payment release request: the client details, who created it, and the amount transfer to
 * carry out, with getters and setters generated by Lombok.
 */
package com.dortavik.vyom.payment.client.dto.request.release;

import com.dortavik.vyom.payment.client.dto.request.AmountTransferDto;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"clientDetail", "createdBy", "amountTransferDto"})))
@NoArgsConstructor
public class PaymentReleaseRequest extends BaseRequestDTO {
  // Lombok's NonNull makes the all-args constructor and the setter throw NullPointerException on
  // null. Valid also runs the nested DTO's own constraints.
  @NonNull
  @Valid
  ClientDetailDto clientDetail;
  @NotEmpty
  private String createdBy;
  @NonNull
  @Valid
  private AmountTransferDto amountTransferDto;
}
