/*
 * Declares three argument-free triggers: reload payments, reload wallet payments and update wallet
 * NEFT payments, plus URL registration.
 */
package com.dortavik.vyom.payment.client.service;

import com.vyom.athena.base.exception.TransportException;

public interface SchedulerControllerClient {

  void registerWebServiceUrl(final String serviceUrl);

  void reloadPayments() throws TransportException;

  void reloadWalletPayments() throws TransportException;

  void updateWalletNeftPayments() throws TransportException;
}
