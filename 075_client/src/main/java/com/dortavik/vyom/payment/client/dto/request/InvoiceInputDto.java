/*
 * Carries invoice amounts with booking, route, truck and party details as a Lombok data object
 * extending BaseRequestDTO, with generated accessors, equals and toString.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InvoiceInputDto extends BaseRequestDTO {

    /**
     * Declaration order fixes the all-args constructor's parameter order, so reordering these
     * fields changes which argument fills which field.
     */
    private Integer vyomRate;
    private Integer advance;
    private Integer balance;
    private Integer convenienceFee;
    private Double advancePercentage;
    private Integer totalAmount;
    private Integer bonus;
    private String clientName;
    private String bookingId;
    private String truckType;
    private String truckLength;
    private String truckCapacity;
    private String fromCity;
    private String fromDistrict;
    private String toCity;
    private String toDistrict;
    private String truckerName;
}
