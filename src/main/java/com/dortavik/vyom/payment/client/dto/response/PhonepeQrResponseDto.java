package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.response.qr.DortavikQRResponseDto;

/**
 * Answer of a PhonePe QR creation. It comes from the same "/api/v1/qr/create" endpoint as the QR
 * client's answer, so it is that answer.
 */
public class PhonepeQrResponseDto extends DortavikQRResponseDto {
}
