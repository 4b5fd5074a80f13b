/*
 * Sends HTTP POST and GET calls through one shared RestTemplate, built once in the static
 * initializer with a 5-second connect timeout and a 15-second read timeout. post and postForEntity
 * wrap the body and headers in an HttpEntity. get appends a query string built from a parameter
 * map and sends no headers. The class cannot be instantiated.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.time.Duration;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public final class HttpWrapper {

  private static final RestTemplate restTemplate;
  private static final Duration connectionTimeout = Duration.ofSeconds(5L);
  private static final Duration readTimeout = Duration.ofSeconds(15);

  static {
    restTemplate =
        new RestTemplateBuilder()
            .setConnectTimeout(connectionTimeout)
            .setReadTimeout(readTimeout)
            .build();
  }

  /**
   * Joins entries as key=value pairs with '&' in the map's iteration order, using each value's
   * toString text unencoded. For example, {a=1, b=x} gives "a=1&b=x". A null value throws
   * NullPointerException, and an empty map gives "".
   */
  public static String getQueryString(Map<String, Object> params) {
    return params
        .entrySet()
        .stream()
        .map(x -> x.getKey() + "=" + x.getValue().toString())
        .collect(Collectors.joining("&"));
  }

  private static <T> HttpEntity<T> asHttpEntity(T payload, HttpHeaders headers) {
    return new HttpEntity<>(payload, headers);
  }

  public static <T> T post(
      String url, Object request, HttpHeaders headers, Class<T> responseType) {
    return restTemplate.postForObject(url, asHttpEntity(request, headers), responseType);
  }

  public static <T> ResponseEntity<T> postForEntity(String url, Object request, HttpHeaders headers, Class<T> responseType){
  return restTemplate.postForEntity(url, asHttpEntity(request, headers), responseType);
}

  public static <T> T get(String url, Class<T> responseType, Map<String, Object> params) {
    return restTemplate.getForObject(url + "?" + getQueryString(params), responseType);
  }

  private HttpWrapper() {
    throw new UnsupportedOperationException(
        "This is a utility class and cannot be instantiated");
  }
}
