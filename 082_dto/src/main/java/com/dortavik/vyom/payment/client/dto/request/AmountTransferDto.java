/*
 * Carries a request to transfer an amount to a user payment id, identified by the client's own
 * transaction reference. Jackson builds it through the @JsonCreator constructor, which sends the
 * payment mode through the setter. That setter ensures the mode is never left null: a missing mode
 * becomes PaymentMode.ANY. The preferred bank is optional.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import javax.validation.constraints.Min;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
public class AmountTransferDto extends SubRequestDTO {

    @NotEmpty
    private String userPaymentId;

    @Min(1)
    @NonNull
    private Integer amount;

    @NotEmpty
    private String clientTransactionRefNo;

    @NonNull
    private PaymentMode preferredPaymentMode = PaymentMode.ANY;

    private PaymentProviderEnum preferredBank;

    /**
     * Mapping null to ANY means an explicit JSON null and an absent field end up the same.
     */
    public void setPreferredPaymentMode(PaymentMode preferredPaymentMode) {
        if (preferredPaymentMode != null)
            this.preferredPaymentMode = preferredPaymentMode;
        else
            this.preferredPaymentMode = PaymentMode.ANY;
    }

    @JsonCreator
    public AmountTransferDto(@JsonProperty("userPaymentId") String userPaymentId,
                             @JsonProperty("amount") int amount,
                             @JsonProperty("clientTransactionRefNo") String clientTransactionRefNo,
                             @JsonProperty("preferredPaymentMode") PaymentMode preferredPaymentMode,
                             @JsonProperty("preferredBank") PaymentProviderEnum preferredBank) {
        this.userPaymentId = userPaymentId;
        this.amount = amount;
        this.clientTransactionRefNo = clientTransactionRefNo;
        // The setter is used instead of a direct assignment so that a null mode from JSON becomes
        // ANY rather than overriding the field's default.
        this.setPreferredPaymentMode(preferredPaymentMode);
        this.preferredBank = preferredBank;
    }

    @Deprecated
    public AmountTransferDto(@JsonProperty("userPaymentId") String userPaymentId,
                             @JsonProperty("amount") int amount,
                             @JsonProperty("clientTransactionRefNo") String clientTransactionRefNo,
                             @JsonProperty("preferredPaymentMode") PaymentMode preferredPaymentMode) {
        // Delegates with no preferred bank, so preferredBank stays null.
        this(userPaymentId, amount, clientTransactionRefNo, preferredPaymentMode, null);
    }
}
