package com.dortavik.vyom.payment.client.dto.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Address of a fuel station, as FuelStationDetail.addressDto carries it in a search answer. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FuelAddressDto {

  private String address;

  private String city;

  private String state;

  private String pincode;

  /**
   * Boxed, so a station sent without coordinates has null here rather than 0.0.
   */
  private Double latitude;

  private Double longitude;
}
