/*
 * Maps transaction states to integer codes, 0 for new and 10 for old, and resolves a code back to
 * its constant.
 */
package com.dortavik.vyom.payment.client.dto.request;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public enum TransactionStatusEnum {
    NEW_TRANSACTION(0),
    OLD_TRANSACTION(10);

    private Integer code;

    TransactionStatusEnum(Integer value) {
        this.code = value;
    }

    /**
     * Returns the constant whose code equals id, so 10 gives OLD_TRANSACTION, while an unknown or
     * null id gives null. It is an instance method, so it must be called on an existing constant.
     */
    public TransactionStatusEnum findById(Integer id) {
        List<TransactionStatusEnum> transactionStatusEnumList = Arrays.asList(values());
        TransactionStatusEnum result = null;
        if (!CollectionUtils.isEmpty(transactionStatusEnumList)) {
            for (TransactionStatusEnum transactionStatusEnum : transactionStatusEnumList) {
                if (transactionStatusEnum.getCode().equals(id)) {
                    result = transactionStatusEnum;
                }
            }
        }
        return result;
    }

    public Integer getCode() {
        return code;
    }
}
