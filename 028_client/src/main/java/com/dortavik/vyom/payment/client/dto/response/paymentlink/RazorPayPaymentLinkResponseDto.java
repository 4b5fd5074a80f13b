/*
 * Maps a Razorpay payment link or invoice JSON reply onto fields, one per snake_case key, ignoring
 * unknown keys so that extra keys in the reply do not fail deserialization. Unlike the Dortavik
 * response, it does not extend BaseResponseDTO and carries no validation constraints.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayCustomerDetails;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayInvoiceCurrencyEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayInvoiceTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RazorPayPaymentLinkResponseDto {

    @JsonProperty("id")
    private String id;

    @JsonProperty("entity")
    private String entity;

    @JsonProperty("receipt")
    private String receipt;

    @JsonProperty("customer_id")
    private String customerId;

    /**
     * customer_details is bound as a nested object into RazorPayCustomerDetails, the same type
     * used on the request side.
     */
    @JsonProperty("customer_details")
    private RazorPayCustomerDetails customerDetails;

    @JsonProperty("order_id")
    private String orderId;

    @JsonProperty("payment_id")
    private String paymentId;

    @JsonProperty("status")
    private String status;

    /**
     * These timestamps are Long wrappers, so any that the reply omits stay null rather than zero.
     */
    @JsonProperty("expire_by")
    private Long expireBy;

    @JsonProperty("issued_at")
    private Long issuedAt;

    @JsonProperty("paid_at")
    private Long paidAt;

    @JsonProperty("cancelled_at")
    private Long cancelledAt;

    @JsonProperty("expired_at")
    private Long expiredAt;

    @JsonProperty("sms_status")
    private String smsStatus;

    @JsonProperty("email_status")
    private String emailStatus;

    @JsonProperty("date")
    private Long date;

    @JsonProperty("terms")
    private String terms;

    /**
     * Boolean wrappers here and below stay null when the key is absent, which separates a missing
     * value from false.
     */
    @JsonProperty("partial_payment")
    private Boolean partialPayment;

    @JsonProperty("gross_amount")
    private Integer grossAmount;

    @JsonProperty("tax_amount")
    private Integer taxAmount;

    /**
     * The amounts are Integer, so a JSON number beyond Integer.MAX_VALUE cannot be bound and makes
     * deserialization fail.
     */
    @JsonProperty("amount")
    private Integer amount;

    @JsonProperty("amount_paid")
    private Integer amountPaid;

    @JsonProperty("amount_due")
    private Integer amountDue;

    /**
     * currency is read into RazorPayInvoiceCurrencyEnum, so the JSON string must be one that enum
     * accepts.
     */
    @JsonProperty("currency")
    private RazorPayInvoiceCurrencyEnum currency;

    @JsonProperty("description")
    private String description;

    @JsonProperty("notes")
    private String notes;

    @JsonProperty("comment")
    private String comment;

    @JsonProperty("short_url")
    private String shortUrl;

    @JsonProperty("view_less")
    private Boolean viewLess;

    @JsonProperty("billing_start")
    private Long billingStart;

    @JsonProperty("billing_end")
    private Long billingEnd;

    /**
     * type is bound through RazorPayInvoiceTypeEnum in the same way as currency.
     */
    @JsonProperty("type")
    private RazorPayInvoiceTypeEnum type;

    @JsonProperty("group_taxes_discounts")
    private Boolean groupTaxesDiscounts;

    @JsonProperty("user_id")
    private String userId;

    @JsonProperty("created_at")
    private Long createdAt;
}
