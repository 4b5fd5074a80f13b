/*
 * Request payload whose snake_case fields serve as its property names, so the names used by the
 * constructor, the getters and the setters all match. Bean Validation constraints mark most fields
 * as required, and four fields are left optional. The class adds nothing to BaseRequestDTO except
 * these fields and their plain accessors, and its fields are protected so subclasses can read and
 * set them directly.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankCustomDetailsObject;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * The names in ConstructorProperties must stay in field declaration order, because Lombok builds
 * the all-args constructor from the fields in that order; reordering one list without the other
 * would bind values to the wrong fields.
 */
@Data
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "customer_code", "bene_account_no", "bene_account_ifsc", "bene_full_name", "transfer_type",
    "transfer_unique_no",
    "transfer_timestamp", "transfer_ccy", "transfer_amt", "rmtr_account_no", "rmtr_account_ifsc",
    "rmtr_account_type", "rmtr_full_name", "rmtr_to_bene_note", "custom"
})))
@EqualsAndHashCode(callSuper = false)
public class BaseYesBankRequestDto extends BaseRequestDTO {

  // Hibernate's @NotEmpty rejects null and the empty string but accepts a string of only spaces.
  @NotEmpty
  protected String customer_code;

  @NotEmpty
  protected String bene_account_no;

  @NotEmpty
  protected String bene_account_ifsc;

  // Unlike its neighbours, this field carries no constraint and may be null after validation.
  protected String bene_full_name;

  @NotEmpty
  protected String transfer_type;

  @NotEmpty
  protected String transfer_unique_no;

  @NotEmpty
  protected String transfer_timestamp;

  @NotEmpty
  protected String transfer_ccy;

  // The amount is kept as text, and @NotEmpty checks only that it is present, not that it parses
  // as a number.
  @NotEmpty
  protected String transfer_amt;

  @NotEmpty
  protected String rmtr_account_no;

  @NotEmpty
  protected String rmtr_account_ifsc;

  protected String rmtr_account_type;

  @NotEmpty
  protected String rmtr_full_name;

  protected String rmtr_to_bene_note;

  // There is no @Valid here, so validating this object does not check the constraints inside the
  // nested custom object, which may be null.
  protected YesBankCustomDetailsObject custom;

  public BaseYesBankRequestDto() {
  }

  // Lombok does not generate an accessor that is already declared, so these hand-written getters
  // and setters are the ones in use.
  public String getCustomer_code() {
    return customer_code;
  }

  public String getBene_account_no() {
    return bene_account_no;
  }

  public String getBene_account_ifsc() {
    return bene_account_ifsc;
  }

  public String getBene_full_name() {
    return bene_full_name;
  }

  public String getTransfer_type() {
    return transfer_type;
  }

  public String getTransfer_unique_no() {
    return transfer_unique_no;
  }

  public String getTransfer_timestamp() {
    return transfer_timestamp;
  }

  public String getTransfer_ccy() {
    return transfer_ccy;
  }

  public String getTransfer_amt() {
    return transfer_amt;
  }

  public String getRmtr_account_no() {
    return rmtr_account_no;
  }

  public String getRmtr_account_ifsc() {
    return rmtr_account_ifsc;
  }

  public String getRmtr_account_type() {
    return rmtr_account_type;
  }

  public String getRmtr_full_name() {
    return rmtr_full_name;
  }

  public String getRmtr_to_bene_note() {
    return rmtr_to_bene_note;
  }

  public YesBankCustomDetailsObject getCustom() {
    return custom;
  }

  public void setCustomer_code(final String customer_code) {
    this.customer_code = customer_code;
  }

  public void setBene_account_no(final String bene_account_no) {
    this.bene_account_no = bene_account_no;
  }

  public void setBene_account_ifsc(final String bene_account_ifsc) {
    this.bene_account_ifsc = bene_account_ifsc;
  }

  public void setBene_full_name(final String bene_full_name) {
    this.bene_full_name = bene_full_name;
  }

  public void setTransfer_type(final String transfer_type) {
    this.transfer_type = transfer_type;
  }

  public void setTransfer_unique_no(final String transfer_unique_no) {
    this.transfer_unique_no = transfer_unique_no;
  }

  public void setTransfer_timestamp(final String transfer_timestamp) {
    this.transfer_timestamp = transfer_timestamp;
  }

  public void setTransfer_ccy(final String transfer_ccy) {
    this.transfer_ccy = transfer_ccy;
  }

  public void setTransfer_amt(final String transfer_amt) {
    this.transfer_amt = transfer_amt;
  }

  public void setRmtr_account_no(final String rmtr_account_no) {
    this.rmtr_account_no = rmtr_account_no;
  }

  public void setRmtr_account_ifsc(final String rmtr_account_ifsc) {
    this.rmtr_account_ifsc = rmtr_account_ifsc;
  }

  public void setRmtr_account_type(final String rmtr_account_type) {
    this.rmtr_account_type = rmtr_account_type;
  }

  public void setRmtr_full_name(final String rmtr_full_name) {
    this.rmtr_full_name = rmtr_full_name;
  }

  public void setRmtr_to_bene_note(final String rmtr_to_bene_note) {
    this.rmtr_to_bene_note = rmtr_to_bene_note;
  }

  public void setCustom(final YesBankCustomDetailsObject custom) {
    this.custom = custom;
  }
}
