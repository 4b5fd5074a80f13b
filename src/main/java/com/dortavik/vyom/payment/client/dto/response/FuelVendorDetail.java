package com.dortavik.vyom.payment.client.dto.response;

import lombok.Data;

/**
 * One fuel vendor of FuelVendorResponseDto's list; no caller reads a member of it.
 */
@Data
public class FuelVendorDetail {
}
