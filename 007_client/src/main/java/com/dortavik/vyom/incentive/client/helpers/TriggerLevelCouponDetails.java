/*
 * Immutable credit value paired with its status; Lombok adds no null checks.
 */
package com.dortavik.vyom.incentive.client.helpers;

import lombok.Value;

@Value
public class TriggerLevelCouponDetails {
    private Long creditValue;
    private TriggerLevelCouponStatus triggerLevelCouponStatus;
}
