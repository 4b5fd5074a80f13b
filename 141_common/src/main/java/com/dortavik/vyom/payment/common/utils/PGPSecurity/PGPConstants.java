/*
 * Holds the security provider name that Bouncy Castle PGP calls use.
 */
package com.dortavik.vyom.payment.common.utils.PGPSecurity;

public class PGPConstants {
    public static final String PROVIDER = "BC";
}
