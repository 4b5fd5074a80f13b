/*
 * Static helpers for outbound HTTP calls: post and postForEntity wrap the body and headers in an
 * HttpEntity, and get appends a query string built by getQueryString. All calls share one
 * RestTemplate created when the class loads.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public final class HttpWrapper {

  private static final RestTemplate restTemplate = new RestTemplate();

  @Autowired private static RestTemplate template;

  private HttpWrapper() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Joins entries as key=value pairs separated by "&", in the map's iteration order and without
   * URL encoding; {a=1, b=x} gives "a=1&b=x". A null value throws NullPointerException from
   * toString.
   */
  public static String getQueryString(Map<String, Object> params) {
    return params
        .entrySet()
        .stream()
        .map((Map.Entry<String, Object> entry) -> entry.getKey() + "=" + entry.getValue().toString())
        .collect(Collectors.joining("&"));
  }

  private static <T> HttpEntity<T> asHttpEntity(T request, HttpHeaders headers) {
    return new HttpEntity<>(request, headers);
  }

  public static <T> T post(
      String endpoint, Object request, HttpHeaders headers, Class<T> responseType) {

    // No URI variables are passed, so the endpoint must need none to be expanded.
    return restTemplate.postForObject(
        endpoint, asHttpEntity(request, headers), responseType, new Object[] {});
  }

  public static <T> ResponseEntity<T> postForEntity(
      String endpoint, Object request, HttpHeaders headers, Class<T> responseType) {

    return restTemplate.postForEntity(
        endpoint, asHttpEntity(request, headers), responseType, new Object[] {});
  }

  public static <T> T get(String endpoint, Class<T> responseType, Map<String, Object> params) {

    // An empty map still appends "?", giving the endpoint followed by a bare "?".
    return restTemplate.getForObject(
        endpoint + "?" + getQueryString(params), responseType, new Object[] {});
  }
}
