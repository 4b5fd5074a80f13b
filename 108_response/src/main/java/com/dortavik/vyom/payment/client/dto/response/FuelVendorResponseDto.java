/*
 * Carries a list of fuel vendor details, with Lombok-generated accessors, equality and toString
 * based on that list.
 */
package com.dortavik.vyom.payment.client.dto.response;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FuelVendorResponseDto {

    private List<FuelVendorDetail> vendors;

}
