/*
 * Carries a request to move an amount against one user payment account, keyed by a client
 * reference number. Payment mode defaults to ANY and is kept non-null by both the setter and the
 * getter. Jackson skips unknown fields on input and leaves out null fields on output.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import javax.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountTransferDto extends SubRequestDTO {

	@NotEmpty
	private String userPaymentId;

	@Min(1)
	@NonNull
	private Integer amount;

	@NotEmpty
	private String clientTransactionRefNo;

	/**
	 * The all-args constructor assigns this field directly and can store null, which the getter
	 * below repairs.
	 */
	private PaymentMode preferredPaymentMode = PaymentMode.ANY;
	
	private PaymentProviderEnum preferredBank;
	
	/**
	 * Hand-written so that a null from callers or from Jackson deserialisation becomes ANY instead
	 * of clearing the mode.
	 */
	public void setPreferredPaymentMode(PaymentMode preferredPaymentMode) {
		if(preferredPaymentMode!=null)
			this.preferredPaymentMode=preferredPaymentMode;
		else
			this.preferredPaymentMode=PaymentMode.ANY;
	}
	
	/* falls back to ANY when no mode was set */
	public PaymentMode getPreferredPaymentMode() {
		// The getter writes ANY back into the field, so reading can change the object's state.
		if(this.preferredPaymentMode==null)
			this.preferredPaymentMode=PaymentMode.ANY;
		return preferredPaymentMode;
	}
	
	/**
	 * The int amount is autoboxed, and preferredBank is left null, so it is dropped from
	 * serialised JSON.
	 */
	public AmountTransferDto(String userPaymentId, int amount, String clientTransactionRefNo) {
		this(userPaymentId, amount, clientTransactionRefNo, PaymentMode.ANY,null);
	}
}
