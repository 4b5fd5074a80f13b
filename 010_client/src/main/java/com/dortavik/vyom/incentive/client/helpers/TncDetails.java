/*
 * Holds a single terms-and-conditions text, which Jackson builds through the all-args constructor.
 */
package com.dortavik.vyom.incentive.client.helpers;

import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@NoArgsConstructor
public class TncDetails {

  private String tnc;
}
