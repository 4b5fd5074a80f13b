/*
 * Immutable single-field holder for required credits, which may be null.
 */
package com.dortavik.vyom.incentive.client.helpers;

import lombok.Value;

@Value
public class ValueBreakupDueToCoupon {
    private Long dortavikCreditsRequired;
}
