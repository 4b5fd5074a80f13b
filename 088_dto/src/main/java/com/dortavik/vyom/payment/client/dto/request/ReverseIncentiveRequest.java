/*
 * Carries a booking ID and its transaction IDs for an incentive reversal; @NotNull rejects a null
 * list, but an empty list still passes.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseIncentiveRequest extends BaseRequestDTO {
  @NotNull
  private String bookingId;

  @NotNull
  private List<String> transactionIds;
}
