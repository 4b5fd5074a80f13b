/*
 * Wraps a list of fuel station details in the shared base response, and leaves null fields such as
 * an unset station list out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code ignore the base class fields, so two responses compare by their station
 * lists alone.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FuelStationResponseDTO extends BaseResponseDTO {

  private static final long serialVersionUID = -4421904732337129167L;
  private List<FuelStationDetail> stations;

  @ConstructorProperties({"stations"})
  public FuelStationResponseDTO(List<FuelStationDetail> stations) {
    this.stations = stations;
  }
}
