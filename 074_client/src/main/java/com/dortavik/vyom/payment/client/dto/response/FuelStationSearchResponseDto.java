/*
 * Holds the result of a fuel station search as a list of station details on top of the shared base
 * response, with Lombok-generated accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FuelStationSearchResponseDto extends BaseResponseDTO {
    private static final long serialVersionUID = -4421904732337129167L;
    /**
     * Omitted from JSON when null because of NON_NULL; equals and hashCode use only this list, not
     * base-response fields.
     */
    private List<FuelStationDetail> stations;
}
