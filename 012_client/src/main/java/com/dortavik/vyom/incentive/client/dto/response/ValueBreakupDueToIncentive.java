/*
 * Response holder for one Long credits figure; Lombok @Data generates its accessors.
 */
package com.dortavik.vyom.incentive.client.dto.response;

import lombok.Data;

@Data
public class ValueBreakupDueToIncentive {

  private Long dortavikCreditsRequired;
}
