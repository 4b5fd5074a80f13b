/*
 * Describes one QR payment as returned to the client, with its transaction id, status, amount, QR
 * id, image link and expiry, and is usually built through Lombok's builder.
 */
package com.dortavik.vyom.payment.client.dto.response.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;

import java.time.ZonedDateTime;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DortavikQRResponseDto {

  private String clientTransactionId;
  private QRPaymentStatus status;
  private Integer amount;
  private String qrId;
  private String qrImageUrl;
  private String customerName;
  /**
   * ZonedDateTime keeps the zone along with the expiry instant.
   */
  private ZonedDateTime expiryTime;
  private Map<String, String> additionalData;
}
