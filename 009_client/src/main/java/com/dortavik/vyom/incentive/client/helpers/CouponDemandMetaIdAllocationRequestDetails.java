/*
 * Immutable holder of a demand meta ID, coupon ID and supply trip ID that Jackson builds through
 * its all-args constructor.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.AllArgsConstructor;
import lombok.Value;

@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@Value
public class CouponDemandMetaIdAllocationRequestDetails {

    long demandMetaId;

    String couponId;

    String supplyTripId;

}
