package com.dortavik.vyom.bank;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityBulkResponse;
import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.dortavik.vyom.payment.client.service.BankAccountAssignmentEligibilityClient;
import com.dortavik.vyom.payment.client.service.BankAccountAssignmentEligiblityClient;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class BankAccountAssignmentEligibilityClientTest extends AbstractBankTest {

  @Autowired
  private BankAccountAssignmentEligibilityClient client;

  @Autowired
  private BankAccountAssignmentEligiblityClient olderClient;

  @BeforeEach
  void registerClient() {
    register(client);
  }

  @Test
  void singleCheckSendsBothUsers() throws Exception {
    standIn.answer("/api/assignment/eligibility",
        "{\"matching\":true,\"percentageOfAmountMatched\":80.5}");

    BankAccountAssignmentEligibilityResponse response = client.isAssignmentsPossible("S-1", "D-1");

    // sentWithAuth checks that exactly one request arrived, with the SUPPLY source and a token
    // valid for PASSWORD and SECRET_KEY.
    assertThat(sentWithAuth("GET", "/api/assignment/eligibility").query)
        .isEqualTo(Map.of("supplyUserId", "S-1", "demandUserId", "D-1"));
    assertThat(response.getMatching()).isTrue();
    assertThat(response.getPercentageOfAmountMatched()).isEqualTo(80.5);
  }

  @Test
  void bulkCheckSendsTheDemandUsersAsOneCommaSeparatedParameter() throws Exception {
    standIn.answer("/api/assignment/eligibility/bulk", "{\"responseMap\":{\"D-1\":{\"matching\":"
        + "false,\"percentageOfAmountMatched\":0.0},\"D-2\":{\"matching\":true}}}");

    // The demand ids are passed in already joined, and the client forwards the string unchanged as
    // commSepDemandUsers.
    BankAccountAssignmentEligibilityBulkResponse response =
        client.areAssignmentsPossible("S-1", "D-1,D-2");

    assertThat(sentWithAuth("GET", "/api/assignment/eligibility/bulk").query)
        .isEqualTo(Map.of("supplyUserId", "S-1", "commSepDemandUsers", "D-1,D-2"));
    // Each demand id keys its own entry in responseMap. The D-2 answer omits
    // percentageOfAmountMatched, so it reads back as null rather than 0.
    assertThat(response.getResponseMap().get("D-1").getMatching()).isFalse();
    assertThat(response.getResponseMap().get("D-2").getPercentageOfAmountMatched()).isNull();
  }

  @Test
  void theOlderClientAsksTheSameQuestionWithoutCredentials() throws Exception {
    olderClient.registerWebServiceUrl(standIn.url());
    standIn.answer("/api/assignment/eligibility", "{\"matching\":false}");

    assertThat(olderClient.isAssignmentPossible("S-1", "D-1").getMatching()).isFalse();

    assertThat(sent("GET", "/api/assignment/eligibility").query)
        .isEqualTo(Map.of("supplyUserId", "S-1", "demandUserId", "D-1"));
    // sent still checks that one request reached the path; this line shows that the older client
    // adds no credentials.
    assertThat(standIn.lastRequest().headers).doesNotContainKeys("source", "authorization");
  }
}
