/*
 * Static helpers send HTTP POST and GET requests through one shared RestTemplate with a 5-second
 * connect timeout and a 60-second read timeout. The POST methods wrap the body and headers into an
 * HttpEntity, and GET appends a query string built from a parameter map.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.boot.web.client.RestTemplateCustomizer;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * A static class for basic HTTP(s) POST and GET requests to hide the underlying client implementation and provide
 * a wrapper over the RestTemplate methods
 */
public final class HttpWrapper {
  /**
   * The timeouts are in milliseconds, and every call from every caller shares this single
   * instance.
   */
  private static final RestTemplate restTemplate = new RestTemplateBuilder(new RestTemplateCustomizer[0])
      .setConnectTimeout(5000).setReadTimeout(60000).build();
  private static final int CONNECTION_TIMEOUT = 5000;
  private static final int READ_TIMEOUT = 60000;

  /**
   * Keys and values are joined as-is, in the map's iteration order, so {a=1, b=x} gives "a=1&b=x".
   * An empty map gives "", and a null value throws on toString().
   */
  public static String getQueryString(Map<String, Object> params) {
    return params.entrySet().stream().map(x -> x.getKey() + "=" + x.getValue().toString())
        .collect(Collectors.joining("&"));
  }

  private static <T> HttpEntity<T> asHttpEntity(T payload, HttpHeaders headers) {
    return new HttpEntity<>(payload, headers);
  }

  public static <T> T post(
          String url, Object request, HttpHeaders headers, Class<T> responseType) {
    // Returns only the converted response body; use postForEntity when the status and headers are
    // needed.
    return restTemplate.postForObject(url, asHttpEntity(request, headers), responseType);
  }

  public static <T> ResponseEntity<T> postForEntity(
          String url, Object request, HttpHeaders headers, Class<T> responseType) {
    return restTemplate.postForEntity(url, asHttpEntity(request, headers), responseType);
  }

  public static <T> T get(
          String url, Class<T> responseType, Map<String, Object> params) {
    // With empty params the URL ends in a bare "?".
    return restTemplate.getForObject(url + "?" + getQueryString(params), responseType);
  }

  private HttpWrapper() {
    // Throwing here also blocks instantiation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
