/*
 * Static helpers around one shared RestTemplate for POST and GET calls. setRestTemplate must run
 * before post, postForEntity or get, since all three read the same static field.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

@UtilityClass
public class HttpWrapper {
  /**
   * Shared by every caller and null until setRestTemplate is called.
   */
  private static RestTemplate restTemplate;

  public static void setRestTemplate(RestTemplate restTemplate) {
    HttpWrapper.restTemplate = restTemplate;

  }

  /**
   * Builds "k1=v1&k2=v2" in the map's iteration order, keys and values URL-encoded as UTF-8. A null
   * value throws NullPointerException, and an empty map yields "".
   */
  public static String getQueryString(Map<String, Object> queryParams) {
    return queryParams.entrySet().stream()
      .map(x -> URLEncoder.encode(x.getKey(), StandardCharsets.UTF_8) + "="
          + URLEncoder.encode(x.getValue().toString(), StandardCharsets.UTF_8))
      .collect(Collectors.joining("&"));
  }

  /**
   * Wraps the body and headers so the RestTemplate sends both.
   */
  private static <T> HttpEntity<T> asHttpEntity(T data, HttpHeaders headers) {
    return new HttpEntity<>(data, headers);
  }

  public static <T> T post(
    String url,
    Object data, HttpHeaders headers, Class<T> responseType
  ) {
    return restTemplate.postForObject(url, asHttpEntity(data, headers), responseType);
  }

  public static <T> ResponseEntity<T> postForEntity(
    String url, Object data, HttpHeaders headers, Class<T> responseType
  ) {
    return restTemplate.postForEntity(url, asHttpEntity(data, headers), responseType);
  }

  public static <T> T get(String url, Class<T> responseType, Map<String, Object> queryParams) {
    // Always appends "?", so an empty map gives a URL ending in "?". Only the query part is
    // encoded, and the url must already be a valid URI or URI.create throws
    // IllegalArgumentException. For example, {"uid":"a b"} becomes url + "?uid=a+b".
    return restTemplate.getForObject(URI.create(url + "?" + getQueryString(queryParams)), responseType);
  }


}
