package com.dortavik.vyom.cash;

import com.dortavik.vyom.AbstractContextTest;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.FuelStationSearchRequestDto;
import com.dortavik.vyom.payment.client.dto.response.FuelStationSearchResponseDto;
import com.dortavik.vyom.payment.client.service.FuelSearchServiceClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class FuelSearchServiceClientTest extends AbstractContextTest {

  @Autowired
  private FuelSearchServiceClient client;

  @BeforeEach
  void register() {
    client.registerWebServiceUrl(standIn.url());
  }

  @Test
  void findFuelStationsNearbyPostsThePointAndReadsTheStations() throws Exception {
    standIn.answer("/api/v1/fuel/search", "{\"stations\":[{\"fuelVendorId\":3,\"name\":\"Pump 1\","
        + "\"distanceDisplayString\":\"1.2 km\",\"addressDto\":{\"city\":\"Pune\",\"latitude\":18.5}}]}");

    FuelStationSearchResponseDto found =
        client.findFuelStationsNearby(new FuelStationSearchRequestDto(18.52, 73.85));

    Request request = sent("POST", "/api/v1/fuel/search");
    assertThat(json(request.body)).isEqualTo(json("{\"latitude\":18.52,\"longitude\":73.85}"));
    assertThat(found.getStations()).singleElement().satisfies(station -> {
      assertThat(station.getName()).isEqualTo("Pump 1");
      assertThat(station.getDistanceDisplayString()).isEqualTo("1.2 km");
      assertThat(station.getAddressDto().getCity()).isEqualTo("Pune");
    });
  }
}
