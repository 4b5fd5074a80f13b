/*
 * Static HTTP helpers shared by the coupon client. post wraps the payload in an entity with a JSON
 * content type and sends it through one shared RestTemplate. get appends a URL-encoded query
 * string, built from a parameter map, before sending the request.
 */
package com.dortavik.vyom.incentive.client.service;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.experimental.UtilityClass;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

@UtilityClass
public final class HttpWrapper {
  /**
   * Every entity that asHttpEntity builds reuses this one header instance, so changing it changes
   * all later requests.
   */
  public static final HttpHeaders JSON_HTTP_HEADER = new HttpHeaders();

  static {
    JSON_HTTP_HEADER.setContentType(MediaType.APPLICATION_JSON_UTF8);
  }

  private static final RestTemplate restTemplate = new RestTemplate();

  /**
   * Keys and values are URL-encoded as UTF-8; for example {a=1, b=x} gives "a=1&b=x".
   */
  public static String getQueryString(Map<String, Object> params) {
    // Each value is converted with toString, so every map value must be non-null.
    return params.entrySet()
        .stream()
        .map(x -> URLEncoder.encode(x.getKey(), StandardCharsets.UTF_8) + "="
            + URLEncoder.encode(x.getValue().toString(), StandardCharsets.UTF_8))
        .collect(Collectors.joining("&"));
  }

  public static <T> HttpEntity<T> asHttpEntity(T payload) {
    return new HttpEntity<>(payload, JSON_HTTP_HEADER);
  }

  public static <T> T post(String url, Object request, Class<T> responseType) {
    return restTemplate.postForObject(url, asHttpEntity(request), responseType);
  }

  public static <T> T get(String url, Class<T> responseType, Map<String, Object> params) {
    // Passing a URI instead of a String keeps RestTemplate from encoding the already-encoded query
    // a second time.
    return restTemplate.getForObject(URI.create(url + "?" + getQueryString(params)), responseType);
  }
}
