/*
 * Lists the kinds of transaction the payment client can label.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum TransactionTypeEnum {
	CREDIT,DEBIT,REFUND,BONUS,MANUAL_CREDIT_DEBIT,CREDIT_CN; 

}
