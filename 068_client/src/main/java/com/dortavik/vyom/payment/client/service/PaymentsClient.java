/*
 * Contract for releasing money to users, either singly through payToUser or in bulk through
 * payToMultipleUsers, and for updating the status of transactions by number for a given client.
 * Each method declares transport, service and the three javax.crypto exceptions.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentBulkReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentBulkReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface PaymentsClient extends RegisterWebClient {

  /**
   * A single release has its own request and response types, separate from the bulk pair below.
   */
  PaymentReleaseResponse payToUser(PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * The bulk form returns one bulk response for the whole request rather than a list of single
   * responses.
   */
  PaymentBulkReleaseResponse payToMultipleUsers(PaymentBulkReleaseRequest paymentBulkReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Updates status for a set of transaction numbers, so duplicates collapse before the call is made.
   */
  PaymentStatusResponse updatePaymentStatus(ClientDetailDto clientDetail, Set<String> transactionNos)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;
}
