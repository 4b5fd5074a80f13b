/*
 * Adds an address and an attempt number, neither constrained, to the shared transfer fields. The
 * generated equals ignores inherited fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class YesBankValidateRequestDto extends BaseYesBankRequestDto{

    private String rmtr_address;

    private Integer attempt_no;
}
