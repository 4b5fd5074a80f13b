/*
 * Carries one QR payment's result: client transaction id, status, amount, QR id, image link,
 * customer name and expiry offset in minutes. Lombok generates accessors, a builder and both
 * constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DortavikQRResponseDto {

	private String clientTransactionId;
	private QRPaymentStatus status;
	private Integer amount;
	private String qrId;
	private String qrImageUrl;
	private String customerName;
	private Integer expiryOffsetInMinutes;

}
