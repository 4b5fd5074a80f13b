/*
 * Response body reporting a balance on top of the shared base response, with Jackson leaving null
 * fields out of the serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
public class BalanceDto extends BaseResponseDTO {

    /**
     * Bean validation requires the total, while the last recharge may be null and is then omitted
     * from the output.
     */
    @NotNull
    private Integer totalAmount;
    private Integer lastSuccessFulRecharge;

}
