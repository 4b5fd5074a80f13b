/*
 * Holds the user, GSTIN, demand, route, truck, driver and gate-time fields of a request for LR
 * documents, on top of the base request DTO.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder uses the all-args constructor, and the no-args one is needed because declaring any
 * constructor removes Java's default one.
 */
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
  private Long demandId;
  private String fromCity;
  private String fromDistrict;
  private String toCity;
  private String toDistrict;
  private String truckNumber;
  private String driverName;
  private String driverNumber;
  private Long gateInTime;
  private Long gateOutTime;

}
