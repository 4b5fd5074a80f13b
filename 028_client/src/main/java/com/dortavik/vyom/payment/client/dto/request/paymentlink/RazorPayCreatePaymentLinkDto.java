/*
 * Payment link creation payload with snake_case JSON keys and no builder, so callers fill it
 * through setters or the all-args constructor.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The constructor parameters follow the order in which the fields are declared, so reordering or
 * adding a field changes every all-args call.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class RazorPayCreatePaymentLinkDto {

  /**
   * By default Jackson writes the constant name, such as LINK, rather than the lowercase value.
   */
  @NotNull
  @JsonProperty("type")
  private RazorPayInvoiceTypeEnum type;
  @NotNull
  @JsonProperty("description")
  private String description;
  @NotNull
  @JsonProperty("amount")
  private Integer amount;
  @NotNull
  @JsonProperty("currency")
  private RazorPayInvoiceCurrencyEnum currency;
  @NotNull
  @JsonProperty("customer_id")
  private String customerId;
  @JsonProperty("name")
  private String name;
  @JsonProperty("email")
  private String email;
  @JsonProperty("contact")
  private String contact;
  @NotNull
  @JsonProperty("expire_by")
  private Long expireBy;
  @JsonProperty("sms_notify")
  private String smsNotify;
  @JsonProperty("email_notify")
  private String emailNotify;
  @NotNull
  @JsonProperty("date")
  private Long date;
  @JsonProperty("terms")
  private String terms;
  @JsonProperty("notes")
  private String notes;
}
