/*
 * Declares one operation that registers a base URL, tagged by request source, with a password and
 * secret key.
 */
package com.dortavik.vyom.payment.client.service;

import com.vyom.athena.base.enums.RequestSourceEnum;

public interface RegisterWebClient {

  void registerWebServiceUrl(
      String baseUrl, RequestSourceEnum requestSource, String password, String secretKey);
}
