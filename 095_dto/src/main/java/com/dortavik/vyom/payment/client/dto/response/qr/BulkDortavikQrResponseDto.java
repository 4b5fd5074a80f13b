/*
 * Wraps several QR payment responses in one list for a bulk reply; nothing stops the list from
 * being null or empty.
 */
package com.dortavik.vyom.payment.client.dto.response.qr;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class BulkDortavikQrResponseDto {

  private List<DortavikQRResponseDto> qrList;
}
