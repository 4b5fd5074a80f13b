/*
 * One wallet statement row, made of a transaction number, credit and debit amounts, a balance and
 * remarks. Null fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WalletStatementDto {

    private String transactionNo;

    private Integer credit;

    private Integer debit;

    private Integer balance;

    private String remarks;
}
