/*
 * Queue message that pairs a list of client transaction references with one payment status and one
 * external reference number.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class CashPaymentPublishDto extends BasePubSubDto {

  List<String> clientTransactionRefNoList;

  String paymentStatus;

  String externalTransactionRefNo;

}
