/*
 * Mutable tag that pairs a demand meta id with the number of coupons expected for it.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import lombok.Data;

@Data
public class IncentiveDemandMetaTag {

  private Long demandMetaId;
  private Integer maxNumberOfCouponsExpected;

}
