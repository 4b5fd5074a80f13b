/*
 * Carries one fuel station's vendor id, name, address, and display-ready distance and share text,
 * with Lombok-generated accessors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Setter
@Getter
public class FuelStationDetail {

    private Integer fuelVendorId;

    private String name;

    private FuelAddressDto addressDto;

    private String distanceDisplayString;

    private String shareURLWithText;
}
