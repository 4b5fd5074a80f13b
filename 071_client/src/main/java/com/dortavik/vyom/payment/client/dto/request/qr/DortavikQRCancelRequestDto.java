/*
 * Request body for cancelling a QR code, identified by its client transaction id, which is marked
 * @NotEmpty.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DortavikQRCancelRequestDto {

  @NotEmpty
  private String clientTransactionId;
}
