/*
 * Describes a wallet transaction as a queue message: user, transaction type, amount, current
 * balance, payment mode, status, bank and transaction number, each bound to a JSON property of the
 * same name. Lombok supplies accessors, equality, a builder, both constructors and a toString that
 * includes the base fields.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.common.enums.TransactionTypeEnum;
import com.vyom.athena.base.enums.BankEnum;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletTransactionQueueDto extends BasePubSubDto {
	@JsonProperty("userId")
	private Integer userId;

	@JsonProperty("transactionType")
	private TransactionTypeEnum transactionType;

	@JsonProperty("amount")
	private Integer amount;

	@JsonProperty("currentBalance")
	private Integer currentBalance;

	@JsonProperty("paymentMode")
	private GetPaymentMode paymentMode;

	@JsonProperty("paymentStatus")
	private PaymentStatusEnum paymentStatus;

	@JsonProperty("bank")
	private BankEnum bank;

	@JsonProperty("transactionNo")
	private String transactionNo;


}
