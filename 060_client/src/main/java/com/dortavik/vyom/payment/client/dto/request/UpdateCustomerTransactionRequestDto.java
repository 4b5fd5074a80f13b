/*
 * Request payload declaring no fields beyond FinoTransactionSubRequestDto, so its Lombok builder
 * sets none.
 */
package com.dortavik.vyom.payment.client.dto.request;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Builder
@ToString
@EqualsAndHashCode
public class UpdateCustomerTransactionRequestDto extends FinoTransactionSubRequestDto {

	private static final long serialVersionUID = -3467404009590288174L;

}
