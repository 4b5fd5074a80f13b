/*
 * Request body listing the client transaction ids whose QR records are to be fetched; Lombok
 * generates the accessors and constructors.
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
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DortavikQRFetchRequestDto {

  @NotEmpty
  List<String> clientTransactionIds;
}
