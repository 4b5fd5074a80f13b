/*
 * Answer of a bulk refund call, with one state entry per refund. Unknown JSON fields are skipped.
 */
package com.dortavik.vyom.payment.client.dto.response.refund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RefundBulkResponseDto {
  /**
   * Holds one RefundCreateResponseDto per refund.
   */
  private List<RefundCreateResponseDto> refunds;
}
