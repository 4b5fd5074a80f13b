/*
 * Contract for triggering three background jobs: reloading payments, reloading wallet payments and
 * updating wallet NEFT payments.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface SchedulerControllerClient extends RegisterWebClient {
  /**
   * Each trigger returns void, so a caller learns of a failure only through a thrown exception and
   * never from a result.
   */
  void reloadPayments() throws TransportException, ServiceException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException;
  void reloadWalletPayments() throws TransportException, ServiceException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException;
  void updateWalletNeftPayments() throws TransportException, ServiceException,
      BadPaddingException, InvalidKeyException, IllegalBlockSizeException;
}
