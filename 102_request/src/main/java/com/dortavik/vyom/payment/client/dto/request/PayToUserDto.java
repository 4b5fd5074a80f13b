/*
 * Request payload bundling client details, creator, a transfer amount and a release mode, with
 * Lombok generating accessors and constructors and Bean Validation annotations marking required
 * fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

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
public class PayToUserDto extends BaseRequestDTO {

    @NotNull
    @Valid
    ClientDetailDto clientDetail;

    @NotEmpty
    private String createdBy;

    @NotNull
    private AmountTransferDto amountTransferDto;

    /**
     * Unconstrained, so it may be null or empty.
     */
    private String releaseMode;
}
