/*
 * Carries one bank's id, name, icon URL and transaction count for a payment response, with Bean
 * Validation constraints marking every field as required and the name also as non-empty. Lombok's
 * @Data still supplies equals, hashCode and toString, while the hand-written getters and setters
 * take the place of the ones it would generate, because Lombok skips methods that already exist.
 */
package com.dortavik.vyom.payment.client.dto.response;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor @NoArgsConstructor
public class BankDetailDto {

    @Valid @NotNull private Long bankId;

    /** Name of the Bank */
    @NotEmpty @NotNull private String bankName;

    @NotNull private String bankIconUrl;

    @NotNull private Long bankTransactionCount;

    public Long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public Long getBankTransactionCount() {
        return bankTransactionCount;
    }


    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public void setBankTransactionCount(Long bankTransactionCount) {
        this.bankTransactionCount = bankTransactionCount;
    }
}
