/*
 * Checks that the LR client posts a trip's booking id, truck number and gate-in time to the docs
 * path and an annexure's image URLs to the annexure path, then maps each JSON answer into its
 * response DTO. As in the other client tests, the base URL is re-registered on standIn before each
 * test, the answer is primed before the call, and the recorded request is read afterwards.
 */
package com.dortavik.vyom.cash;

import com.dortavik.vyom.AbstractContextTest;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.InvoiceAnnexureRequestDto;
import com.dortavik.vyom.payment.client.dto.request.LrDocsRequestDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceAnnexureResponseDto;
import com.dortavik.vyom.payment.client.dto.response.LrDocsResponseDto;
import com.dortavik.vyom.payment.client.service.LrServiceClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class LrServiceClientTest extends AbstractContextTest {

  @Autowired
  private LrServiceClient client;

  @BeforeEach
  void register() {
    client.registerWebServiceUrl(standIn.url());
  }

  @Test
  void createLrDocsPostsTheTripAndReadsTheDocuments() throws Exception {
    // The answer carries no vyomInvoiceUrl, which is why that getter is expected to return null
    // below.
    standIn.answer("/api/v1/lr/docs/create", "{\"demandId\":42,\"lrNo\":\"LR1\","
        + "\"lrUrl\":\"http://d/lr.pdf\",\"vyomInvoiceNo\":\"VI1\"}");

    // demandId and gateInTime are longs; the assertions read gateInTime back with asLong so a
    // value outside int range would still compare.
    LrDocsResponseDto docs = client.createLrDocs(LrDocsRequestDto.builder().demandId(42L)
        .demandBookingId("BK1").truckNumber("KA01").gateInTime(1000L).build());

    Request request = sent("POST", "/api/v1/lr/docs/create");
    assertThat(json(request.body).get("demandBookingId").asText()).isEqualTo("BK1");
    assertThat(json(request.body).get("truckNumber").asText()).isEqualTo("KA01");
    assertThat(json(request.body).get("gateInTime").asLong()).isEqualTo(1000L);
    assertThat(docs.getLrNo()).isEqualTo("LR1");
    // The demand id 42 comes from the answer's JSON number, read into a long.
    assertThat(docs.getDemandId()).isEqualTo(42L);
    assertThat(docs.getVyomInvoiceUrl()).isNull();
  }

  @Test
  void createInvoiceAnnexurePostsTheImages() throws Exception {
    standIn.answer("/api/v1/lr/annexure/create",
        "{\"annexureId\":\"A1\",\"annexureUrl\":\"http://d/a.pdf\"}");

    InvoiceAnnexureResponseDto annexure = client.createInvoiceAnnexure(new InvoiceAnnexureRequestDto(
        List.of("http://d/1.jpg", "http://d/2.jpg"), "BK1"));

    Request request = sent("POST", "/api/v1/lr/annexure/create");
    // Comparing whole JsonNode trees ignores key order but fails on any extra or missing field;
    // the constructor's first argument becomes invoiceImgUrls and its second demandBookingId.
    assertThat(json(request.body)).isEqualTo(json("{\"invoiceImgUrls\":[\"http://d/1.jpg\","
        + "\"http://d/2.jpg\"],\"demandBookingId\":\"BK1\"}"));
    assertThat(annexure.getAnnexureUrl()).isEqualTo("http://d/a.pdf");
  }
}
