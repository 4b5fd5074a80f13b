/*
 * Request body asking for a NEFT challan for a transaction number and an email address. Unknown
 * JSON properties are ignored when reading, and equality leaves out base class fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeftChallanInputDto extends BaseRequestDTO {

    @NotEmpty
    private String transactionNo;

    @NotEmpty
    private String emailId;

}
