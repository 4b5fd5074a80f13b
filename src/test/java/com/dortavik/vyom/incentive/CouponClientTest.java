/*
 * Tests every CouponClient call against `standIn` in one pattern: queue a JSON answer for a path,
 * make the call, then check the request that arrived and the enums, maps and nested objects bound
 * from the answer. The POST calls are checked through `sentSigned`. It adds to the base `sent`
 * check a Source header of SUPPLY and an Authorization token that HeaderUtils accepts with the
 * PASSWORD and SECRET_KEY the client was registered with. The two status GETs are instead checked
 * for query parameters and for having neither header. The last test shows that a 500 answer
 * reaches the caller as an exception.
 */
package com.dortavik.vyom.incentive;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdUpdateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.dto.request.GrantIncentivesStatusBasedRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandIdUpdateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDemandMetaIdBulkAllocateResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponDetailsView;
import com.dortavik.vyom.incentive.client.dto.response.CouponInfoResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponRecommendationResponse;
import com.dortavik.vyom.incentive.client.enums.IncentiveStatus;
import com.dortavik.vyom.incentive.client.enums.TriggerEventType;
import com.dortavik.vyom.incentive.client.helpers.CouponCancellationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationRequestDetails;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationRequestDetails;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponInfoStatus;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.HttpServerErrorException;

/** The coupon client: every call of CouponClient against the stand-in incentive service. */
class CouponClientTest extends AbstractIncentiveTest {

  /**
   * The supplier fields every signed body starts with. They come from the same 7 and "9000000001"
   * passed to each request constructor below.
   */
  private static final String SUPPLIER = "\"supplierId\":7,\"supplierPhoneNum\":\"9000000001\"";

  /** POSTs carry the host's Source and an Authorization token the service decrypts and accepts. */
  private Request sentSigned(String path, String json) throws Exception {
    // Header keys are looked up in lower case because that is how `standIn` records them. The
    // Source value must equal the RequestSourceEnum.SUPPLY registered in the base class.
    Request request = sent("POST", path, json);
    assertThat(request.headers).containsEntry("source", "SUPPLY");
    // The token is validated with the same password and key the client was registered with. A
    // token built from any other pair would make `isValidHeader` return false.
    assertThat(HeaderUtils.isValidHeader("SUPPLY", request.headers.get("authorization"), PASSWORD,
        SECRET_KEY)).isTrue();
    return request;
  }

  @Test
  void recommendationsPostTheMetaIdsAndReadTheCoupons() throws Exception {
    // JSON object keys are strings, so the recommendation list is keyed "11". Below, the client's
    // map is read with the Long key 11L, which requires the response to bind that key as a number.
    standIn.answer("/api/coupon/recommend", "{\"recommendations\":{\"11\":[" + COUPON + "]}}");

    CouponRecommendationResponse response = couponClient.getCouponRecommendations(
        new CouponRecommendationRequest(7, "9000000001", Set.of(11L)));

    sentSigned("/api/coupon/recommend", "{" + SUPPLIER + ",\"demandMetaIds\":[11]}");
    // Reading the key 11L only works because the string key "11" from the JSON was bound as a
    // Long.
    CouponDetailsView coupon = response.getRecommendations().get(11L).get(0);
    assertThat(coupon.getCouponId()).isEqualTo("C1");
    // 300.0 is the totalIncentive nested under incentiveInfo in COUPON, read here through a
    // top-level getter on the coupon.
    assertThat(coupon.getTotalIncentive()).isEqualTo(300.0);
    // The event key "POD" binds to TriggerEventType.POD, and the status string binds to
    // IncentiveStatus.
    assertThat(coupon.getIncentiveInfo().getIncentivesByEvents().get(TriggerEventType.POD).getStatus())
        .isEqualTo(IncentiveStatus.PROVISIONED);
    assertThat(coupon.getCouponUi().getTnc().getTermsContent()).containsExactly("one per trip");
  }

  @Test
  void allocateForDemandIdsSendsTheTripKeyedMap() throws Exception {
    // The answer names its map supplyTripIdAllocationResponseDetailsMap. The assertion below reads
    // it through `getDemandIdAllocationResponseDetailsMap`, so the response binds that JSON name
    // to this getter.
    standIn.answer("/api/coupon/mapping/allocate/demandId", "{\"supplierId\":7,"
        + "\"supplyTripIdAllocationResponseDetailsMap\":{\"T1\":{"
        + "\"couponDemandIdAllocationStatus\":\"MAPPED\",\"couponDetails\":" + COUPON + "}}}");

    CouponDemandIdBulkAllocateResponse response = couponClient.allocateCouponForDemandIds(
        new CouponDemandIdBulkAllocateRequest(7, "9000000001",
            Map.of("T1", new CouponDemandIdAllocationRequestDetails(11L, "C1", 21L, 500, "T1"))));

    // The constructor arguments (11L, "C1", 21L, 500, "T1") appear in the body as demandMetaId,
    // couponId, demandId, price and supplyTripId, in that order. The entry is keyed by the trip id
    // T1.
    sentSigned("/api/coupon/mapping/allocate/demandId", "{" + SUPPLIER
        + ",\"supplyTripIdToAllocationDetailsMap\":{\"T1\":{\"demandMetaId\":11,\"couponId\":\"C1\","
        + "\"demandId\":21,\"price\":500,\"supplyTripId\":\"T1\"}}}");
    assertThat(response.getSupplierId()).isEqualTo(7);
    assertThat(response.getDemandIdAllocationResponseDetailsMap().get("T1")
        .getCouponDemandIdAllocationStatus()).isEqualTo(CouponDemandIdAllocationStatus.MAPPED);
  }

  @Test
  void allocateForDemandMetaIdsSendsTheMetaIdKeyedMap() throws Exception {
    // The map is keyed by the string "11". This answer carries no couponDetails, only the
    // NOT_APPLICABLE status.
    standIn.answer("/api/coupon/mapping/allocate/demandMetaId", "{\"supplierId\":7,"
        + "\"demandMetaIdAllocationResponseDetailsMap\":{\"11\":{"
        + "\"couponDemandMetaIdAllocationStatus\":\"NOT_APPLICABLE\"}}}");

    CouponDemandMetaIdBulkAllocateResponse response = couponClient.allocateCouponForDemandMetaIds(
        new CouponDemandMetaIdBulkAllocateRequest(7, "9000000001",
            Map.of("11", new CouponDemandMetaIdAllocationRequestDetails(11L, "C1", "T1"))));

    // The request map is sent as metaIdAllocationRequestDetailsMap. Each entry holds only the meta
    // id, the coupon and the trip, with no demandId or price.
    sentSigned("/api/coupon/mapping/allocate/demandMetaId", "{" + SUPPLIER
        + ",\"metaIdAllocationRequestDetailsMap\":{\"11\":{\"demandMetaId\":11,\"couponId\":\"C1\","
        + "\"supplyTripId\":\"T1\"}}}");
    assertThat(response.getDemandMetaIdAllocationResponseDetailsMap().get("11")
        .getCouponDemandMetaIdAllocationStatus())
        .isEqualTo(CouponDemandMetaIdAllocationStatus.NOT_APPLICABLE);
  }

  @Test
  void cancelForDemandIdPostsTheMapping() throws Exception {
    standIn.answer("/api/coupon/mapping/cancel/demandId",
        "{\"couponCancellationStatus\":\"SUCCESSFUL\"}");

    // The arguments after the supplier, ("C1", 21L, 11L, "T1"), become couponId, demandId,
    // demandMetaId and supplyTripId in the body checked after the call.
    assertThat(couponClient.cancelCouponMappingForDemandId(
        new CouponDemandIdMappingCancellationRequest(7, "9000000001", "C1", 21L, 11L, "T1"))
        .getCouponCancellationStatus()).isEqualTo(CouponCancellationStatus.SUCCESSFUL);

    sentSigned("/api/coupon/mapping/cancel/demandId", "{" + SUPPLIER + ",\"couponId\":\"C1\","
        + "\"demandId\":21,\"demandMetaId\":11,\"supplyTripId\":\"T1\"}");
  }

  @Test
  void cancelForDemandMetaIdPostsTheMapping() throws Exception {
    standIn.answer("/api/coupon/mapping/cancel/demandMetaId",
        "{\"couponCancellationStatus\":\"FAILED\"}");

    // The meta-id cancellation is the demand-id one without demandId. A FAILED answer is still
    // returned as a value rather than thrown.
    assertThat(couponClient.cancelCouponMappingForDemandMetaId(
        new CouponDemandMetaIdMappingCancellationRequest(7, "9000000001", "C1", 11L, "T1"))
        .getCouponCancellationStatus()).isEqualTo(CouponCancellationStatus.FAILED);

    sentSigned("/api/coupon/mapping/cancel/demandMetaId", "{" + SUPPLIER + ",\"couponId\":\"C1\","
        + "\"demandMetaId\":11,\"supplyTripId\":\"T1\"}");
  }

  @Test
  void statusGetsByDemandIdWithoutAuthentication() throws Exception {
    standIn.answer("/api/coupon/status",
        "{\"couponInfoStatus\":\"SUCCESS\",\"couponDetails\":" + COUPON + "}");

    // The arguments are, in order, demandId 21, couponId C1, supplierId 7 and the phone number.
    CouponInfoResponse response = couponClient.getCouponStatus(21L, "C1", 7, "9000000001");

    Request request = sent("GET", "/api/coupon/status", null);
    // `isEqualTo` on the whole query map shows each argument goes out as one string parameter and
    // nothing else is added.
    assertThat(request.query).isEqualTo(Map.of("demandId", "21", "couponId", "C1",
        "supplierId", "7", "supplierPhoneNum", "9000000001"));
    // Unlike the POSTs, the status GET is sent with neither the Authorization nor the Source
    // header.
    assertThat(request.headers).doesNotContainKeys("authorization", "source");
    assertThat(response.getCouponInfoStatus()).isEqualTo(CouponInfoStatus.SUCCESS);
    assertThat(response.getCouponDetails().getCouponId()).isEqualTo("C1");
  }

  @Test
  void statusSendsAPhoneNumberWithItsPlusSign() throws Exception {
    standIn.answer("/api/coupon/status", "{\"couponInfoStatus\":\"SUCCESS\"}");

    // A raw "+" in a query string is decoded as a space. The recorded value can only keep the plus
    // sign if the client encodes it.
    couponClient.getCouponStatus(21L, "C1", 7, "+919000000001");

    assertThat(sent("GET", "/api/coupon/status", null).query)
        .containsEntry("supplierPhoneNum", "+919000000001");
  }

  @Test
  void statusByMetaIdGetsWithTheSupplyTripAndLeavesOutNullValues() throws Exception {
    standIn.answer("/api/coupon/status/metaId", "{\"couponInfoStatus\":\"NOT_MAPPED\"}");

    // The supplierId and phone arguments are null here.
    CouponInfoResponse response =
        couponClient.getCouponStatusByMetaId(11L, "C1", null, null, "T1");

    // The exact map has no supplierId or supplierPhoneNum, so null arguments are left out of the
    // query rather than sent empty.
    assertThat(sent("GET", "/api/coupon/status/metaId", null).query).isEqualTo(Map.of(
        "demandMetaId", "11", "couponId", "C1", "supplyTripId", "T1"));
    assertThat(response.getCouponInfoStatus()).isEqualTo(CouponInfoStatus.NOT_MAPPED);
    // The answer had no couponDetails, so the parsed response holds null there.
    assertThat(response.getCouponDetails()).isNull();
  }

  @Test
  void updateForDemandIdPostsThePrice() throws Exception {
    // The answer's couponDemandIdUpdationStatus binds to CouponDemandIdAllocationStatus, the same
    // enum the allocation calls use.
    standIn.answer("/api/coupon/mapping/update/demandId",
        "{\"supplierId\":7,\"couponDemandIdUpdationStatus\":\"ALREADY_MAPPED\"}");

    // Constructor order: supplier id, phone, demandId 21, demandMetaId 11, couponId C1, price 600,
    // trip T1.
    CouponDemandIdUpdateResponse response = couponClient.updateIncentiveForDemandId(
        new CouponDemandIdUpdateRequest(7, "9000000001", 21L, 11L, "C1", 600, "T1"));

    sentSigned("/api/coupon/mapping/update/demandId", "{" + SUPPLIER + ",\"demandId\":21,"
        + "\"demandMetaId\":11,\"couponId\":\"C1\",\"price\":600,\"supplyTripId\":\"T1\"}");
    assertThat(response.getCouponDemandIdUpdationStatus())
        .isEqualTo(CouponDemandIdAllocationStatus.ALREADY_MAPPED);
  }

  @Test
  void grantIncentivesPostsTheStatus() throws Exception {
    // Even an empty JSON object as the answer yields a non-null response.
    standIn.answer("/api/coupon/grant-Incentives", "{}");

    assertThat(couponClient.grantAllIncentivesBaseOnStatus(
        new GrantIncentivesStatusBasedRequest("PAID"))).isNotNull();

    // The grant body carries only the status string, with no supplier fields. The path is spelled
    // with a capital I.
    sentSigned("/api/coupon/grant-Incentives", "{\"incentiveStatus\":\"PAID\"}");
  }

  @Test
  void failingAnswersReachTheCallerAsHttpErrors() {
    standIn.answer("/api/coupon/recommend", 500, "{\"message\":\"down\"}");

    // Spring's HttpServerErrorException is what a 5xx answer becomes. The client lets it propagate
    // instead of returning a response.
    assertThatThrownBy(() -> couponClient.getCouponRecommendations(
        new CouponRecommendationRequest(7, "9000000001", Set.of(11L))))
        .isInstanceOf(HttpServerErrorException.class);
  }
}
