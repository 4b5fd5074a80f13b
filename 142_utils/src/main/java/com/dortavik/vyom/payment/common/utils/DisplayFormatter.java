/*
 * Turns wallet amounts, balances and account numbers into display strings. The transaction or
 * filter type picks a signed rupee prefix, and formatAmount drops the amount's own sign and
 * fraction before comma formatting. Both date formatters are shared statics, and a static block
 * sets them to India time.
 */
package com.dortavik.vyom.payment.common.utils;

import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.enums.SupplyWalletTransactionType;
import com.vyom.athena.base.utils.InrFormatter;

import java.math.BigDecimal;
import java.util.TimeZone;

import lombok.experimental.UtilityClass;

import org.apache.commons.lang.StringUtils;
import org.springframework.format.datetime.DateFormatter;

@UtilityClass
public class DisplayFormatter {

    private static final String RUPEE_PREFIX = "₹ ";
    /**
     * The sign lives in the prefix, because formatAmount always yields an unsigned figure.
     */
    private static final String DEBIT_PREFIX = "- ₹ ";
    private static final String CREDIT_PREFIX = "+ ₹ ";
    private static final String BALANCE_PREFIX = "₹ ";

    public static final String STMT_DELIMITER = " | ";
    public static final DateFormatter STMT_DATE_FORMATTER = new DateFormatter("hh:mm a, dd MMM");
    public static final DateFormatter TXN_DETAIL_DATE_FORMATTER = new DateFormatter("MMM dd, hh:mm a");

    static {
        TimeZone localTimeZone = TimeZone.getTimeZone("Asia/Kolkata");
        STMT_DATE_FORMATTER.setTimeZone(localTimeZone);
        TXN_DETAIL_DATE_FORMATTER.setTimeZone(localTimeZone);
    }

    public static String getFormattedBalance(BigDecimal balance) {
        return ( BALANCE_PREFIX + formatAmount(balance) );
    }

    public static String getFormattedTxnAmount(BigDecimal amount, SupplyWalletTransactionType transactionType) {
        String value = null;
        // Constants not listed here leave value null, and a null type throws NullPointerException
        // at the switch.
        switch (transactionType) {
            case DEBIT:
            case CASHBACK_DEBIT:
            case REVERSE_CREDIT:
                value = (DEBIT_PREFIX + formatAmount(amount));
                break;
            case CREDIT:
            case CASHBACK:
            case REFUND:
                value = (CREDIT_PREFIX + formatAmount(amount));
                break;
            case CREDIT_TO_CASH:
                value = (RUPEE_PREFIX + formatAmount(amount));
                break;
        }
        return value;
    }

    /**
     * Advance, balance, direct-pay, cashback and refund filters show as credits. Voucher, FASTag,
     * OTBA, OWBA and TDS filters show as debits. Any other filter returns null.
     */
    public static String getFormattedTxnAmount(BigDecimal amount, SupplyWalletFilterTypeEnum filterType) {
        String value = null;
        switch (filterType) {
            case ADVANCE:
            case BALANCE:
            case DIRECTPAY:
            case CASHBACK:
            case REFUND:
                value = (CREDIT_PREFIX + formatAmount(amount));
                break;
            case FUEL_VOUCHER:
            case FASTAG:
            case OTBA:
            case OWBA:
            case TDS:
                value = (DEBIT_PREFIX + formatAmount(amount));
                break;
        }
        return value;
    }

    public static String formatAmount(BigDecimal amount) {
        // intValue truncates, so -1234.75 becomes -1234, then 1234 after abs. A null amount
        // throws, and an empty Optional shows "-".
        return InrFormatter.toCommaSeparatedString(Math.abs(amount.intValue())).orElse("-");
    }

    public static String getFormattedTxnAmount(BigDecimal amount, SupplyWalletTransactionType transactionType, boolean detailFlag) {
        // Detail views show a plain unsigned rupee amount, whatever the transaction type.
        if (detailFlag) {
            return (RUPEE_PREFIX + formatAmount(amount));
        }
        return getFormattedTxnAmount(amount, transactionType);
    }

    public static String getFormattedTdsAmount(BigDecimal amount) {
        return (DEBIT_PREFIX + formatAmount(amount) + " TDS");
    }

    public static String getMaskedAccountNumber(final String accountNumber) {
        // Overwrites every character except the last four with X, so "123456789" becomes
        // "XXXXX6789". A null number throws at length().
        return StringUtils.overlay(accountNumber, StringUtils.repeat("X", accountNumber.length() - 4),
                0, accountNumber.length() - 4);
    }

}
