/*
 * Adds two fields to the shared Yes Bank request base, and Lombok generates the accessors and both
 * constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.dortavik.vyom.payment.client.dto.request.BaseYesBankRequestDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class YesBankValidateRequestDto extends BaseYesBankRequestDto {

  private String rmtr_address;
  private Integer attempt_no;
}
