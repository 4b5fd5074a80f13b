/*
 * Carries what an incentive reversal needs (booking, coupon title, user and transaction ids), with
 * Lombok generating accessors, both constructors, equals, hashCode and toString.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class ReverseIncentiveRequest extends BaseRequestDTO {

  @NotNull private String bookingId;
  @NotNull private String couponTitle;
  @NotNull private Integer userId;
  /**
   * NotNull rejects only a null list; an empty list still passes validation.
   */
  @NotNull private List<String> transactionIds;
}
