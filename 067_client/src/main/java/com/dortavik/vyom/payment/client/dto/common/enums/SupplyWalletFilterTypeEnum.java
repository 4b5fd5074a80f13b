/*
 * Lists wallet statement filter categories, each with a numeric code, a display label and three
 * icon URLs for plain, credit and debit display. Lombok generates the getters and the all-args
 * constructor the constants call, and getValue maps a code back to its constant.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum  SupplyWalletFilterTypeEnum {

    /**
     * An absent icon is an empty string, not null; ADVANCE and BALANCE also share one icon pair.
     */
    ADVANCE(1, "Advance received",
            "https://static.example/icons/wallet-statement/Trip%20credit%20black.png",
            "https://static.example/icons/wallet-statement/Trip%20credit.png", ""),
    BALANCE(2, "Balance received",
            "https://static.example/icons/wallet-statement/Trip%20credit%20black.png",
            "https://static.example/icons/wallet-statement/Trip%20credit.png", ""),
    CASHBACK(3, "Cashback",
            "https://static.example/icons/wallet-statement/Cashback%20black.png",
            "https://static.example/icons/wallet-statement/Cashback%20credit.png", ""),
    FUEL_VOUCHER(4, "Fuel voucher",
            "https://static.example/icons/wallet-statement/Fuel%20black.png",
            "https://static.example/icons/wallet-statement/Fuel%20credit.png",
            "https://static.example/icons/wallet-statement/Fuel%20debit.png"),
    FASTAG(5, "FASTag",
            "https://static.example/icons/wallet-statement/Fastag%20black.png",
            "https://static.example/icons/wallet-statement/Fastag%20credit.png",
            "https://static.example/icons/wallet-statement/Fastag%20debit.png"),
    OTBA(6, "Other bank account",
            "https://static.example/icons/wallet-statement/OBA%20black.png",
            "https://static.example/icons/wallet-statement/OBA%20credit.png",
            "https://static.example/icons/wallet-statement/OBA%20debit.png"),
    OWBA(7, "Own bank account",
            "https://static.example/icons/wallet-statement/Own%20black.png",
            "https://static.example/icons/wallet-statement/Own%20credit.png",
            "https://static.example/icons/wallet-statement/Own%20debit.png"),
    /**
     * TDS has only a basic icon and REFUND none, so their getters return empty strings.
     */
    TDS(8, "TDS","https://static.example/icons/wallet-statement/Group%2036.png", "", ""),
    REFUND(9, "Refund", "", "", "");

    /**
     * The fields are not declared final, but only getters are generated, so each keeps the value
     * the constructor set.
     */
    private  Integer code;
    private String displayName;
    private String basicIconUrl;
    private String creditIconUrl;
    private String debitIconUrl;

    /**
     * Scans values() in declaration order and returns the first match: 4 gives FUEL_VOUCHER, while
     * an unknown code like 10 or a null argument gives null, since equals(null) is false.
     */
    public static SupplyWalletFilterTypeEnum getValue(Integer value) {
        for (SupplyWalletFilterTypeEnum e : SupplyWalletFilterTypeEnum.values()) {
            if (e.code.equals(value)) {
                return e;
            }
        }
        return null;
    }
}
