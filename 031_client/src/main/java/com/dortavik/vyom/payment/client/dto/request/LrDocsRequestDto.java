/*
 * Request payload with a booking's user, GSTIN, route, truck, driver and gate times; the Lombok
 * builder and constructors set only these fields, never inherited BaseRequestDTO ones.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LrDocsRequestDto extends BaseRequestDTO {
    private String userName;
    private String gstin;
    private String demandBookingId;
    private String fromCity;
    private String fromDistrict;
    private String toCity;
    private String toDistrict;
    private String truckNumber;
    private String driverName;
    private String driverNumber;
    /**
     * Boxed Long, so an unset gate time stays null rather than zero.
     */
    private Long gateInTime;
    private Long gateOutTime;
}
