/*
 * Static helpers that send JSON POST requests and query-string GET requests through one shared
 * RestTemplate. The POST methods wrap the payload with asHttpEntity, while get appends a query
 * built by getQueryString. The template sits in a static field, so setRestTemplate changes it for
 * every later call.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public final class HttpWrapper {

  private static RestTemplate restTemplate = new RestTemplate();

  public static void setRestTemplate(RestTemplate restTemplate) {
    HttpWrapper.restTemplate = restTemplate;
  }

  public static String getQueryString(Map<String, Object> params) {
    // Joins entries as key=value pairs with "&", without URL encoding, so {a=1, b=x} gives
    // "a=1&b=x" in the map's iteration order; a null value throws NullPointerException from
    // toString.
    return params.entrySet()
        .stream()
        .map(x -> x.getKey() + "=" + x.getValue().toString())
        .collect(Collectors.joining("&"));
  }

  public static <T> HttpEntity<T> asHttpEntity(T payload, HttpHeaders httpHeaders) {
    // Sets the content type on the caller's own headers object, which keeps it after the call
    // returns.
    httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
    return new HttpEntity<>(payload, httpHeaders);
  }

  public static <T> T post(String url, Object request, HttpHeaders httpHeaders,
      Class<T> responseType) {
    return restTemplate.postForObject(url, asHttpEntity(request, httpHeaders), responseType);
  }

  public static <T> ResponseEntity<T> postForEntity(String url, Object encryptedPayload,
      HttpHeaders httpHeaders, Class<T> responseType) {
    return restTemplate.postForEntity(url, asHttpEntity(encryptedPayload, httpHeaders), responseType);
  }

  public static <T> T get(String url, Class<T> responseType, Map<String, Object> params) {
    // The "?" is always added, so an empty map gives a URL ending in "?".
    return restTemplate.getForObject(url + "?" + getQueryString(params), responseType);
  }

  private HttpWrapper() {
    // Throwing here also blocks creation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
