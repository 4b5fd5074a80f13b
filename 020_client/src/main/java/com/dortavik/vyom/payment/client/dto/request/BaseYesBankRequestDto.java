/*
 * Holds the transfer fields shared by the validate and notify request bodies, which subclass it.
 * @NotEmpty marks the strings that must be non-null and non-empty when Hibernate Validator checks
 * an instance.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from BaseRequestDTO.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class BaseYesBankRequestDto extends BaseRequestDTO {

    @NotEmpty
    protected String customer_code;

    @NotEmpty
    protected String bene_account_no;

    @NotEmpty
    protected String bene_account_ifsc;

    protected String bene_full_name;

    @NotEmpty
    protected String transfer_type;

    @NotEmpty
    protected String transfer_unique_no;

    @NotEmpty
    protected String transfer_timestamp;

    @NotEmpty
    protected String transfer_ccy;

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

    protected YesBankCustomDetailsObject custom;
}
