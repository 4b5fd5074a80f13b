/*
 * Holds one bank's details for a payment response, with Bean Validation constraints on each field
 * and Lombok generating accessors, equals, hashCode, toString and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.response;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;
import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class BankDetailDto {

  @Valid
  @NotNull
  Long bankId;

  /**
   * A name must be non-null and non-empty.
   */
  @NotEmpty
  @NotNull
  String bankName;

  /**
   * Only null is rejected, so an empty icon URL still passes.
   */
  @NotNull
  String bankIconUrl;

  @NotNull
  Long bankTransactionCount;

  @NotNull
  Boolean healthStatus;

  @NotNull
  Boolean isActive;

}
