/*
 * Adds a required status and two optional credit fields to the shared transfer fields. Because
 * callSuper is false, equals and hashCode use only these three fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class YesBankNotifyRequestDto extends BaseYesBankRequestDto {

    @NotEmpty
    public String status;
    public String credit_acct_no;
    public String credited_at;

}
