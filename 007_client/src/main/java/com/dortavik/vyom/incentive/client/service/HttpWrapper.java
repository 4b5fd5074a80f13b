/*
 * Sends JSON POST requests through one shared RestTemplate, wrapping each payload in an HttpEntity
 * whose headers mark the body as UTF-8 JSON.
 */
package com.dortavik.vyom.incentive.client.service;

import lombok.experimental.UtilityClass;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

@UtilityClass
public class HttpWrapper {

  /**
   * One header instance, shared by every entity that asHttpEntity builds.
   */
  public static final HttpHeaders JSON_HTTP_HEADER = new HttpHeaders();
  private static final RestTemplate restTemplate;

  static {
    JSON_HTTP_HEADER.setContentType(MediaType.APPLICATION_JSON_UTF8);
    restTemplate = new RestTemplate();
  }

  public static <T> HttpEntity<T> asHttpEntity(T payload) {
    return new HttpEntity<>(payload, JSON_HTTP_HEADER);
  }

  /**
   * The response body is converted to responseType.
   */
  public static <T> T post(String url, Object request, Class<T> responseType) {
    return restTemplate.postForObject(url, asHttpEntity(request), responseType);
  }
}
