/*
 * Pub/sub message reporting a cash payment result, with one status and external reference shared
 * by every listed client transaction reference.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class CashPaymentPublishDto extends BasePubSubDto {

  List<String> clientTransactionRefNoList;
  String paymentStatus;
  String externalTransactionRefNo;
}
