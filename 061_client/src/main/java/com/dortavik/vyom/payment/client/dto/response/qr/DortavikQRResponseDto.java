/*
 * Holds the result of a QR call: payment status, amount, QR id and payload, customer name, expiry
 * and extra key-value data, on top of the inherited base response fields.
 */
package com.dortavik.vyom.payment.client.dto.response.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString also prints inherited base fields, so logged responses include them.
 */
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString(callSuper = true)
public class DortavikQRResponseDto extends BaseResponseDTO {

  private String clientTransactionId;
  private QRPaymentStatus status;
  private Integer amount;
  private String qrId;
  private String qrData;
  private String customerName;
  private Long expiryTime;
  private Map<String, String> additionalData;
}
