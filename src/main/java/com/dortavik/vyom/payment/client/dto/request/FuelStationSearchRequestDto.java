package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Request body of the fuel station search (FuelSearchServiceClient.findFuelStationsNearby): the
 * point around which the service looks for fuel stations.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class FuelStationSearchRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so a missing coordinate stays null rather than 0.0, which would be a real point. equals
   * ignores the fields of BaseRequestDTO.
   */
  private Double latitude;

  private Double longitude;
}
