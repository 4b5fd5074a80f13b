/*
 * Holds the data for finalising a cash deposit as plain strings, with Lombok generating accessors,
 * both constructors, equals, hashCode and toString; eight fields must be non-empty once bean
 * validation runs, while the instrument fields are optional.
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

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class FinaliseCashDepositRequestDto extends BaseRequestDTO {
    @NotEmpty
    private String Client_Code;
    @NotEmpty
    private String ClientValidateNo;
    @NotEmpty
    private String UserId;
    /**
     * Amount and the dates are strings, so validation here rejects only null or empty values, not
     * a badly formed number or date.
     */
    @NotEmpty
    private String Amount;
    @NotEmpty
    private String Transaction_Date;
    @NotEmpty
    private String IBANK_Transaction_Id;
    @NotEmpty
    private String Pay_Mode;
    @NotEmpty
    private String ISure_Id;
    private String MICR_CODE;
    private String Bank_Name;
    private String Branch_Name;
    private String Instrument_Number;
    private String Instrument_date;
}
