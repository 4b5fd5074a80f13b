/*
 * Request carrying a single incentive status string used to grant incentives based on that status.
 */
package com.dortavik.vyom.incentive.client.dto.request;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GrantIncentivesStatusBasedRequest {

  /**
   * NotNull is checked by bean validation only, and the field is public, so it can also be
   * assigned directly, bypassing the setter.
   */
  @NotNull
  public String incentiveStatus;

}
