/*
 * Carries invoice inputs as a request body: whole-number amounts, a fractional advance percentage,
 * and booking, truck and route details; Lombok generates accessors, equals, hashCode, toString and
 * both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvoiceInputDto extends BaseRequestDTO {
    private Integer vyomRate;
    private Integer advance;
    private Integer balance;
    private Integer convenienceFee;
    private Double advancePercentage;
    private Integer totalAmount;
    private Integer bonus;

    private String clientName;
    private String bookingId;
    private Long loadId;
    private String truckType;
    private String truckLength;
    private String truckCapacity;
    private String fromCity;
    private String toCity;
    private Integer financialId;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean mailNow;
}
