/*
 * Performs fuel station searches by delegating HTTP work to the injected TransportService.
 * registerWebServiceUrl must run first: it stores the derived endpoint and registers it, and later
 * searches post to it.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.FuelStationSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.response.FuelStationSearchResponseDto;
import com.dortavik.vyom.payment.client.service.FuelSearchServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FuelSearchServiceClientClientImpl implements FuelSearchServiceClient {
    private static final String BASE_URL = "/api/v1/fuel";
    /**
     * Passed both when registering the service and on every post.
     */
    private static final String INITIALS = "api.payments";
    private String webUrl;
    @Autowired
    private TransportService transportService;

    public FuelSearchServiceClientClientImpl() {
    }

    @Override
    public void registerWebServiceUrl(String webUrl) {
        // A base "X" becomes "X/api/v1/fuel"; before this runs webUrl is null, so a search posts
        // to "null/search".
        this.webUrl = webUrl + this.BASE_URL;
        this.transportService.registerService(this.webUrl, this.INITIALS);
    }

    @Override
    public FuelStationSearchResponseDto findFuelStationsNearby(
        FuelStationSearchRequestDto fuelStationSearchRequestDto) throws TransportException {
        // The reply body is mapped into FuelStationSearchResponseDto.
        return this.transportService.executePost(this.webUrl+"/search" ,
            fuelStationSearchRequestDto, null, FuelStationSearchResponseDto.class, INITIALS);
    }


}
