/*
 * Terms section for a response: one heading plus its content lines, with Lombok-generated builder,
 * accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TermsDto {

  /**
   * Checked only when Bean Validation runs; the no-args constructor leaves it null.
   */
  @NotNull
  private String termsHeading;

  private List<String> termsContent;

}
