package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;

/**
 * Body of a PhonePe QR creation. It goes to the same "/api/v1/qr/create" endpoint as the QR
 * client's request, so it is that request.
 */
public class PhonepeRequestDto extends DortavikQRRequestDto {
}
