/*
 * Sends HTTP POST and GET calls through one shared RestTemplate, whose HttpComponents request
 * factory is set up once in the static block with a 5-second connect timeout and a 60-second read
 * timeout. Callers pass a URL, either a request body with headers or a map of query parameters,
 * and the class to map the response body into.
 */
package com.dortavik.vyom.payment.client.service.web;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public final class HttpWrapper {
    private static final RestTemplate restTemplate;

    // Timeouts are in seconds and are passed to the request factory in milliseconds
    private static final Integer CONNECT_TIMEOUT = 5;
    private static final Integer READ_TIMEOUT = 60;

    static {
        restTemplate = new RestTemplate();
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        // READ_TIMEOUT of 60 becomes 60 * 1000 = 60000 ms, and the connect timeout becomes 5000 ms
        // in the same way.
        requestFactory.setReadTimeout(READ_TIMEOUT * 1000);
        requestFactory.setConnectTimeout(CONNECT_TIMEOUT * 1000);
        restTemplate.setRequestFactory(requestFactory);
    }

    public static String getQueryString(Map<String, Object> params) {
        // Joins the entries as key=value pairs separated by '&' in the map's iteration order, so
        // {a=1, b=x} gives a=1&b=x. Nothing is URL-encoded, an empty map gives an empty string,
        // and a null value throws NullPointerException from toString.
        return params.entrySet()
                .stream()
                .map(x -> x.getKey() + "=" + x.getValue().toString())
                .collect(Collectors.joining("&"));
    }

    private static <T> HttpEntity<T> asHttpEntity(T payload, HttpHeaders headers) {
        return new HttpEntity<T>(payload, headers);
    }

    public static <T> T post(String url, Object request, HttpHeaders headers, Class<T> responseType) {
        return restTemplate.postForObject(url, asHttpEntity(request, headers), responseType);
    }

    public static <T> ResponseEntity<T> postForEntity(String url, Object request, HttpHeaders headers, Class<T> responseType) {
        return restTemplate.postForEntity(url, asHttpEntity(request, headers), responseType);
    }

    public static <T> T get(String url, Class<T> responseType, Map<String, Object> params) {
        // With an empty map the URL still ends in a bare '?'.
        return restTemplate.getForObject(url + "?" + getQueryString(params),responseType);
    }

    private HttpWrapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
