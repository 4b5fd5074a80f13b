package com.dortavik.vyom.payment.client.dto.response.yesbank;

import lombok.Data;

/**
 * The "Fault" part of a bank answer, set in place of the result when the bank refuses a call.
 */
@Data
public class YesBankFaultResponse {
}
