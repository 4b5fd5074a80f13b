/*
 * Asks to reverse the incentive from a coupon on a booking, naming the affected transactions.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ReverseIncentiveRequest extends BaseRequestDTO {
  @NotNull private String bookingId;

  @NotNull private String couponTitle;

  @NotNull private List<String> transactionIds;
}
