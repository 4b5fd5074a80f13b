/*
 * Holds the request fields for finalising a cash deposit; Lombok adds accessors, an empty
 * constructor and an all-fields constructor whose arguments follow the field order below.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FinaliseCashDepositRequestDto extends BaseRequestDTO {

  @NotEmpty
  private String Client_Code;
  @NotEmpty
  private String ClientValidateNo;
  @NotEmpty
  private String UserId;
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
  /**
   * The fields from here down have no constraint, so they may be null.
   */
  private String MICR_CODE;
  private String Bank_Name;
  private String Branch_Name;
  private String Instrument_Number;
  private String Instrument_date;

}
