/*
 * Checked exception that PGPDecryptor throws for a missing or failed signature.
 */
package com.dortavik.vyom.payment.common.utils.PGPSecurity;

public class SignatureVerificationException extends Exception {
    public SignatureVerificationException(String message) {
        super(message);
    }
}
