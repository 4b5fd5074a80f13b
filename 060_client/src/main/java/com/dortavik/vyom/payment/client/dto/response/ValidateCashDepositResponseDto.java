package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Unknown JSON properties are skipped on read, and null fields are left out on write.
 */
@ToString
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ValidateCashDepositResponseDto extends BaseResponseDTO {

  // client_Code should also be matched with CRMS_Code and vice-versa.
  @NotEmpty
  private String client_Code;

  // Should be 10 digit alphanumeric uniform and kept constant for the duration of a deposit
  @NotEmpty
  private String clientValidateNo;

  // Depositor's name is obtained from Challan , if available , else a default name is tagged
  private String depositorName;

  /**
   * Depositor state and city carry no validation, so either may be null and then absent from the
   * JSON.
   */
  private String depositorState;

  /**
   * Only client_Code, clientValidateNo and status are marked NotEmpty; they are checked only where
   * a validator runs on this object.
   */
  private String depositorCity;

  // Status : if the above info could be successfully fetched , status = 'A' else , if any info is not provided and could not be fetched , status = 'R'.
  @NotEmpty
  private String status;

  /*
   * Reason code for the rejection of any deposit request.
   *
   * 00. Unknown 1. CRMS Code not found in Mapping Table. (Automated) 2. CRMS Deposit region does
   * not match Mapping region (Automated) 3. Challan Number not found (if required) (Automated) 4.
   * Bank Branch Code and Challan Bank Branch Code do not match (Automated) 5. Bank Branch Code not
   * found (if required) (Automated) 6. Challan Bank Branch Code not found (if required) (Automated)
   * 7. State/Organization not found (if required) (Automated) 8. Inputs not found / Insufficient
   * (Automated) 9. Data Source not Available (Automated) 10. Mapping Code-Challan Branch Code found
   * in Challan-Mapping Table (Automated) 11. Other reason (Human). When a deposit is matched with a
   * different branch, Then the Data that is finally brought from Challan or mapping is not
   * displayed if the challan regions or state regions do not match ( as per challan information ).
   * And Status is tagged as ‘R’.
   */
  private String reject_Reason;

}
