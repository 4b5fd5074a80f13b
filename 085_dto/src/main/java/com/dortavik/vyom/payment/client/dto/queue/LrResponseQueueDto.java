/*
 * Pub/sub message carrying an LR number and URL, a vyom invoice number and URL, and a demand id.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class LrResponseQueueDto extends BasePubSubDto {
  private String lrNo;
  private String lrUrl;
  private String vyomInvoiceNo;
  private String vyomInvoiceUrl;
  private Long demandId;
}
