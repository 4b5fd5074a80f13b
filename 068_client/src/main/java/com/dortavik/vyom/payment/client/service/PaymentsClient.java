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

/**
 * Releases payouts to users and refreshes payment status.
 */
public interface PaymentsClient extends RegisterWebClient {

  PaymentReleaseResponse payToUser(PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * The parameter name says single release, but its type is the bulk request.
   */
  PaymentBulkReleaseResponse payToMultipleUsers(PaymentBulkReleaseRequest paymentReleaseRequest)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Updates status for a set of reference ids, so duplicates collapse before the call is made.
   */
  PaymentStatusResponse updatePaymentStatus(ClientDetailDto clientDetail, Set<String> referenceId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;
}
