/*
 * Shared base for the API clients below: it keeps the URL and credentials set at registration and
 * builds the header map that every subclass request sends through the injected TransportService.
 */
package com.dortavik.vyom.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractDortavikApiClient {

  @Autowired
  protected TransportService transportService;

  protected String webUrl;

  protected String clientSource;

  protected String password;

  protected abstract String getBasePath();

  /**
   * Call this before any request method, because those methods read webUrl and password, which
   * stay null until this runs.
   */
  public void registerWebServiceUrl(String url, String clientSource, String password) {
    this.webUrl = url + getBasePath();
    this.clientSource = clientSource;
    this.password = password;
    transportService.registerService(this.webUrl, getBasePath());
  }

  protected Map<String, String> getHeadersMap(ClientEnum clientEnum) {

    Map<String, String> headersMap = new HashMap<>(4);
    headersMap.put("s", clientEnum.getValue());
    headersMap.put("pass", password);
    return headersMap;
  }
}
