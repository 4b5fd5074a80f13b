/*
 * Client for a remote fuel station search that must have a base URL registered before it can
 * search.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.FuelStationSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.response.FuelStationSearchResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface FuelSearchServiceClient {
    void registerWebServiceUrl(String webUrl);
    /**
     * Sends one search request and returns the parsed response, or throws TransportException if
     * the transport fails.
     */
    FuelStationSearchResponseDto
    findFuelStationsNearby(FuelStationSearchRequestDto fuelStationSearchRequestDto)
        throws TransportException;
}
