/*
 * Request body that releases several payments at once, each described by its own
 * PaymentReleaseRequest.
 */
package com.dortavik.vyom.payment.client.dto.request.release;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@ToString
public class PaymentBulkReleaseRequest extends BaseRequestDTO {

  /**
   * Non-null and non-empty are enforced only when a bean validator runs, since the constructor
   * stores whatever list it is given.
   */
  @NotNull
  @NotEmpty
  private List<PaymentReleaseRequest> paymentReleaseRequests;

  @JsonCreator
  public PaymentBulkReleaseRequest(List<PaymentReleaseRequest> paymentReleaseRequests) {
    this.paymentReleaseRequests = paymentReleaseRequests;
  }
}
