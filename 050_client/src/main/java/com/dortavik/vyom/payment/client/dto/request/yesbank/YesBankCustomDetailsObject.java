/*
 * Holds five string settings, each rejected by bean validation when null or empty, with Lombok
 * supplying accessors, equality and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankCustomDetailsObject {

  @NotEmpty
  protected String setting1;

  @NotEmpty
  protected String setting2;

  @NotEmpty
  protected String setting3;

  @NotEmpty
  protected String setting4;

  @NotEmpty
  protected String setting5;
}
