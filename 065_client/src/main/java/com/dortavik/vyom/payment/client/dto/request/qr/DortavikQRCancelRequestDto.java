/*
 * Request naming, by its client transaction id, the QR payment to cancel. The @NotEmpty check
 * rejects a null or empty id, but only when bean validation runs.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DortavikQRCancelRequestDto {
  @NotEmpty
  private String clientTransactionId;
}
