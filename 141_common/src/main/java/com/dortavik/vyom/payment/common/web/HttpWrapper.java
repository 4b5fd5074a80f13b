/*
 * Static helpers that send JSON POST requests and query-string GET requests through one shared
 * RestTemplate, returning the converted body or the full response entity.
 */
package com.dortavik.vyom.payment.common.web;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public final class HttpWrapper {
    /**
     * A single mutable HttpHeaders instance is attached to every request, so changing it affects
     * all later calls.
     */
    public static final HttpHeaders JSON_HTTP_HEADER;

    static {
        JSON_HTTP_HEADER = new HttpHeaders();
        JSON_HTTP_HEADER.setContentType(MediaType.APPLICATION_JSON_UTF8);
    }

    private static final RestTemplate restTemplate;

    static {
        restTemplate = new RestTemplate();
    }

    /**
     * Form-encodes each key and value as UTF-8 and joins the pairs with "&"; for example {q: "a
     * b"} becomes q=a+b. A null value throws NullPointerException at toString, and pair order
     * follows the map's iteration order.
     */
    public static String getQueryString(Map<String, Object> params) {
        return params.entrySet().stream()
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

    public static <T> ResponseEntity<T> postGeneric(String url, Object request, Class<T> responseType) {
        return restTemplate.postForEntity(url, asHttpEntity(request), responseType);
    }

    public static <T> T get(String url, Class<T> responseType, Map<String, Object> params) {
        // "?" is always appended, so empty params give a URL ending in "?". URI.create throws
        // IllegalArgumentException for a url with illegal characters.
        return restTemplate.getForObject(URI.create(url + "?" + getQueryString(params)), responseType);
    }

    /**
     * Throwing here also blocks creation through reflection.
     */
    private HttpWrapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
