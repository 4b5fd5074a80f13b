/*
 * Request naming a batch of payments by their identifiers.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
  "paymentIds",
})))
@Data
@EqualsAndHashCode(callSuper =false)
public class UserBankAccountBatchRequestDto extends BaseRequestDTO {

  private static final long serialVersionUID = -1331642164525218310L;

  // Validation requires a non-null list with at least one element; entries themselves are not
  // checked, so null or duplicate IDs pass.
  @NotEmpty
  List<String> paymentIds;
}
