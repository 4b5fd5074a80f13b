package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

/**
 * A debit of a supply wallet, the base of ManualDebitRequest; no caller reads a member of its own.
 */
public class WalletDebitRequest extends BaseRequestDTO {
}
