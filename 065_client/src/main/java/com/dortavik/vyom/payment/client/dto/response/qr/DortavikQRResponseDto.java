/*
 * Data carrier for one QR payment as the QR service reports it, with Lombok-generated builder,
 * accessors, both constructors and toString.
 */
package com.dortavik.vyom.payment.client.dto.response.qr;

import com.dortavik.vyom.payment.client.dto.common.enums.QRPaymentStatus;

import java.time.ZonedDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Setter
@ToString
public class DortavikQRResponseDto {

	private String clientTransactionId;

	private QRPaymentStatus status;

	/**
	 * Boxed Integer, so an instance from the no-args constructor or builder holds null here until
	 * set, not zero.
	 */
	private Integer amountInPaise;

	private String qrId;

	private String qrImageUrl;

	private String customerName;

	private ZonedDateTime expiryTime;
}
