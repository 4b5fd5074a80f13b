/*
 * Mutable request that pairs a supplier id with a set of demand meta tags.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import java.util.Set;

import lombok.Data;

@Data
public class EligibileIncentiveListRequest {

  private Long supplierId;
  private Set<IncentiveDemandMetaTag> demandMetaTagSet;
}
