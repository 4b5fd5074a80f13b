/*
 * Asks for earlier challans by a list of client transaction ids and an amount, and tolerates extra
 * JSON fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@EqualsAndHashCode
public class GetPreviousChallanRequestDto extends BaseRequestDTO {

    /**
     * A null list or an empty list fails validation; the list must hold at least one id.
     */
    @NotEmpty
    private List<String> clientTransactionId;

    @NotNull
    private Integer amount;

    /**
     * Primitive int, so it can never be null and is 0 when the request does not set it.
     */
    private int type;
}
