package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.service.IfscServiceClient;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class IfscServiceClientTest extends AbstractBankTest {

  private static final String BANK = "/api/v1/client/ifsc/bank/YESB";
  private static final String PAIRS = "{\"stringKeyValuePairs\":[{\"key\":\"K1\",\"value\":\"V1\"}]}";

  @Autowired
  private IfscServiceClient client;

  @BeforeEach
  void registerClient() {
    register(client);
  }

  @Test
  void detailsForIfscSendsTheCode() throws Exception {
    standIn.answer("/api/v1/client/ifscDetails",
        "{\"ifsc\":\"YESB0000001\",\"bank\":\"YES BANK\",\"branch\":\"Fort\"}");

    IfscDetailsResponse details = client.getDetailsForIfsc("YESB0000001");

    assertThat(sentWithAuth("GET", "/api/v1/client/ifscDetails").query)
        .containsEntry("ifsc", "YESB0000001");
    assertThat(details.getBank()).isEqualTo("YES BANK");
    assertThat(details.getBranch()).isEqualTo("Fort");
  }

  @Test
  void bankListSendsNoParametersAndItsCredentialsAsHeaders() throws Exception {
    standIn.answer("/api/v1/client/ifsc/allBanks", PAIRS);

    StringKeyValueListResponseDto banks = client.getBankList();

    assertThat(sentWithAuth("GET", "/api/v1/client/ifsc/allBanks").query).isEmpty();
    assertThat(banks.getStringKeyValuePairs()).singleElement()
        .satisfies(pair -> assertThat(pair.getValue()).isEqualTo("V1"));
  }

  @Test
  void eachLevelOfTheDrillDownAddsAPathSegment() throws Exception {
    standIn.answer(BANK + "/states", PAIRS);
    standIn.answer(BANK + "/state/MH/district", PAIRS);
    standIn.answer(BANK + "/state/MH/district/MUM/branch", PAIRS);
    standIn.answer(BANK + "/state/MH/district/MUM/branch/FORT", "{\"value\":\"YESB0000001\"}");

    assertThat(client.getStates("YESB").getStringKeyValuePairs()).hasSize(1);
    assertThat(client.getDistricts("YESB", "MH").getStringKeyValuePairs()).hasSize(1);
    assertThat(client.getBankBranches("YESB", "MH", "MUM").getStringKeyValuePairs()).hasSize(1);
    assertThat(client.getIfscCode("YESB", "MH", "MUM", "FORT").getValue())
        .isEqualTo("YESB0000001");

    assertThat(standIn.requests()).extracting(request -> request.method + " " + request.path)
        .containsExactly("GET " + BANK + "/states", "GET " + BANK + "/state/MH/district",
            "GET " + BANK + "/state/MH/district/MUM/branch",
            "GET " + BANK + "/state/MH/district/MUM/branch/FORT");
    assertThat(standIn.requests()).allSatisfy(request -> {
      assertThat(request.query).isEmpty();
      assertThat(request.headers).containsEntry("source", "SUPPLY");
    });
  }
}
