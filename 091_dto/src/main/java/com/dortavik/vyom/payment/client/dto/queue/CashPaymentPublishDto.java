/*
 * Queue message giving one payment status and external reference for a whole list of client
 * transaction references, filled through Lombok setters or constructors.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CashPaymentPublishDto extends BasePubSubDto {
  private ClientEnum clientEnum;
  List<String> clientTransactionRefNoList;
  String paymentStatus;
  String externalTransactionRefNo;
}
