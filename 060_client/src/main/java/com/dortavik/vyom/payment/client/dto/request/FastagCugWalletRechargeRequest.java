/*
 * Holds a wallet recharge request keyed by user, client and customer, with a transaction number
 * and an amount; it has no validation annotations, so every field may be null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * When this object is written to JSON, fields that are null are left out instead of being written
 * as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class FastagCugWalletRechargeRequest extends BaseRequestDTO {

    private Integer userId;

    private ClientEnum clientId;

    private Float amount;

    private Long customerId;

    private String transactionNo;

}
