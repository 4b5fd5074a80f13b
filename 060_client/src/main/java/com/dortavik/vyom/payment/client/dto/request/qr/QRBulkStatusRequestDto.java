/*
 * Carries the client transaction ids whose QR payment status is asked for in one call; under
 * validation, @NotEmpty rejects a null or empty list.
 */
package com.dortavik.vyom.payment.client.dto.request.qr;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QRBulkStatusRequestDto {
  @NotEmpty
  List<String> clientTransactionIds;
}
