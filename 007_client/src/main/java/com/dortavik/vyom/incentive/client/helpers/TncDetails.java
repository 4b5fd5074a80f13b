/*
 * Terms and conditions block: a heading and its lines of content.
 */
package com.dortavik.vyom.incentive.client.helpers;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TncDetails {

  /**
   * Checked only when Bean Validation runs; Lombok does not enforce it.
   */
  @NotNull
  private String termsHeading;

  private List<String> termsContent;
}
