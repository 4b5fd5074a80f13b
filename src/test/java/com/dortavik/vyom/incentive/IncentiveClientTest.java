/*
 * Tests IncentiveClient's POST calls the same way as CouponClientTest: queue a JSON answer, make
 * the call, then check the body and the parsed result. The difference is that `sentPlain` requires
 * the requests to carry no Authorization or Source header. The allocate and cancel calls take the
 * same request DTOs and paths as the coupon client and produce the same bodies, so the two clients
 * differ only in those headers. The last test checks TimeSlot.liveNow against the current epoch
 * second.
 */
package com.dortavik.vyom.incentive;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.incentive.client.dto.TimeSlot;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandIdMappingCancellationRequest;
import com.dortavik.vyom.incentive.client.dto.request.CouponDemandMetaIdBulkAllocateRequest;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaTag;
import com.dortavik.vyom.incentive.client.dto.request.CouponEligibilityCheckRequest;
import com.dortavik.vyom.incentive.client.dto.request.EligibleCouponListRequest;
import com.dortavik.vyom.incentive.client.dto.response.CouponEligibilityCheckResponse;
import com.dortavik.vyom.incentive.client.dto.response.CouponListResponse;
import com.dortavik.vyom.incentive.client.helpers.CouponCancellationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationRequestDetails;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandIdAllocationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationRequestDetails;
import com.dortavik.vyom.incentive.client.helpers.CouponDemandMetaIdAllocationStatus;
import com.dortavik.vyom.incentive.client.helpers.CouponEligibilityStatus;
import com.dortavik.vyom.incentive.client.service.IncentiveClient;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.time.Instant;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The incentive client: the coupon client serves it on the URL registered for coupons, as plain
 * JSON posts.
 */
class IncentiveClientTest extends AbstractIncentiveTest {

  @Autowired
  private IncentiveClient incentiveClient;

  /** Incentive calls carry no authentication headers. */
  private Request sentPlain(String path, String json) throws Exception {
    // `sent` already checks the method, path, JSON content type and body. This adds only the
    // absence of both authentication headers.
    Request request = sent("POST", path, json);
    assertThat(request.headers).doesNotContainKeys("authorization", "source");
    return request;
  }

  @Test
  void eligibleIncentivesPostTheDemandMetaTags() throws Exception {
    // The answer keys the coupon list by the string "11", and the response is read back with the
    // Long key 11L.
    standIn.answer("/api/coupon/eligible", "{\"coupons\":{\"11\":[" + COUPON + "]}}");

    // CouponDemandMetaTag(11L, 2) goes out as demandMetaId 11 and maxNumberOfCouponsExpected 2.
    // The Set is sent as the JSON array demandMetaTagSet.
    CouponListResponse response = incentiveClient.getEligibleIncentives(
        new EligibleCouponListRequest(7L, Set.of(new CouponDemandMetaTag(11L, 2))));

    sentPlain("/api/coupon/eligible", "{\"supplierId\":7,"
        + "\"demandMetaTagSet\":[{\"demandMetaId\":11,\"maxNumberOfCouponsExpected\":2}]}");
    // `extracting("couponId")` reads that property from each coupon in the list for meta id 11.
    assertThat(response.getCoupons().get(11L)).extracting("couponId").containsExactly("C1");
  }

  @Test
  void allocateForDemandIdsPostsTheMapping() throws Exception {
    standIn.answer("/api/coupon/mapping/allocate/demandId", "{\"supplierId\":7,"
        + "\"supplyTripIdAllocationResponseDetailsMap\":{\"T1\":{"
        + "\"couponDemandIdAllocationStatus\":\"FAILED\"}}}");

    // This is the same request DTO the coupon client sends to the same path. Here the answer is
    // FAILED, and it comes back as a status rather than an exception.
    assertThat(incentiveClient.allocateIncentiveForDemandIds(
        new CouponDemandIdBulkAllocateRequest(7, "9000000001",
            Map.of("T1", new CouponDemandIdAllocationRequestDetails(11L, "C1", 21L, 500, "T1"))))
        .getDemandIdAllocationResponseDetailsMap().get("T1").getCouponDemandIdAllocationStatus())
        .isEqualTo(CouponDemandIdAllocationStatus.FAILED);

    // This body matches the coupon client's signed allocation body field for field. Only the
    // headers differ.
    sentPlain("/api/coupon/mapping/allocate/demandId", "{\"supplierId\":7,"
        + "\"supplierPhoneNum\":\"9000000001\",\"supplyTripIdToAllocationDetailsMap\":{\"T1\":{"
        + "\"demandMetaId\":11,\"couponId\":\"C1\",\"demandId\":21,\"price\":500,"
        + "\"supplyTripId\":\"T1\"}}}");
  }

  @Test
  void allocateForDemandMetaIdsPostsTheMapping() throws Exception {
    standIn.answer("/api/coupon/mapping/allocate/demandMetaId", "{\"supplierId\":7,"
        + "\"demandMetaIdAllocationResponseDetailsMap\":{\"11\":{"
        + "\"couponDemandMetaIdAllocationStatus\":\"MAPPED\",\"couponDetails\":" + COUPON + "}}}");

    // MAPPED comes back with couponDetails in this answer, while the coupon test's NOT_APPLICABLE
    // answer had none.
    assertThat(incentiveClient.allocateIncentiveForDemandMetaIds(
        new CouponDemandMetaIdBulkAllocateRequest(7, "9000000001",
            Map.of("11", new CouponDemandMetaIdAllocationRequestDetails(11L, "C1", "T1"))))
        .getDemandMetaIdAllocationResponseDetailsMap().get("11")
        .getCouponDemandMetaIdAllocationStatus())
        .isEqualTo(CouponDemandMetaIdAllocationStatus.MAPPED);

    sentPlain("/api/coupon/mapping/allocate/demandMetaId", "{\"supplierId\":7,"
        + "\"supplierPhoneNum\":\"9000000001\",\"metaIdAllocationRequestDetailsMap\":{\"11\":{"
        + "\"demandMetaId\":11,\"couponId\":\"C1\",\"supplyTripId\":\"T1\"}}}");
  }

  @Test
  void cancelForDemandIdPostsTheMapping() throws Exception {
    standIn.answer("/api/coupon/mapping/cancel/demandId",
        "{\"couponCancellationStatus\":\"NOT_APPLICABLE\"}");

    // The cancellation request takes the same arguments as in the coupon client test.
    // NOT_APPLICABLE is just another returned status.
    assertThat(incentiveClient.cancelIncentiveMappingForDemandId(
        new CouponDemandIdMappingCancellationRequest(7, "9000000001", "C1", 21L, 11L, "T1"))
        .getCouponCancellationStatus()).isEqualTo(CouponCancellationStatus.NOT_APPLICABLE);

    sentPlain("/api/coupon/mapping/cancel/demandId", "{\"supplierId\":7,"
        + "\"supplierPhoneNum\":\"9000000001\",\"couponId\":\"C1\",\"demandId\":21,"
        + "\"demandMetaId\":11,\"supplyTripId\":\"T1\"}");
  }

  @Test
  void eligibilityCheckPostsTheDemandMetaId() throws Exception {
    standIn.answer("/api/coupon/eligibility/demandMetaId",
        "{\"couponEligibilityStatus\":\"YES\",\"couponDetails\":" + COUPON + "}");

    // CouponEligibilityCheckRequest(7L, 5L, 11L) becomes supplierId 7, couponId 5 and demandMetaId
    // 11. Here the coupon id is a number, unlike the string "C1" used elsewhere.
    CouponEligibilityCheckResponse response = incentiveClient
        .checkIncentiveEligibilityForDemandMetaId(new CouponEligibilityCheckRequest(7L, 5L, 11L));

    sentPlain("/api/coupon/eligibility/demandMetaId",
        "{\"supplierId\":7,\"couponId\":5,\"demandMetaId\":11}");
    assertThat(response.getCouponEligibilityStatus()).isEqualTo(CouponEligibilityStatus.YES);
    // The coupon in the answer still has the string id "C1", whatever numeric id the request
    // carried.
    assertThat(response.getCouponDetails().getCouponId()).isEqualTo("C1");
  }

  @Test
  void timeSlotIsLiveOnlyWithinItsBounds() {
    // Each slot below is built in epoch seconds relative to this moment.
    long now = Instant.now().getEpochSecond();

    // The slot starts 60 seconds ago and ends 60 seconds ahead, so now lies inside it.
    assertThat(new TimeSlot(now - 60, now + 60).liveNow()).isTrue();
    // The slot ended 60 seconds ago, so it is over.
    assertThat(new TimeSlot(now - 120, now - 60).liveNow()).isFalse();
    // The slot starts in 60 seconds, so it has not begun.
    assertThat(new TimeSlot(now + 60, now + 120).liveNow()).isFalse();
    // a slot that does not end after it starts is never live
    assertThat(new TimeSlot(now, now).liveNow()).isFalse();
  }
}
