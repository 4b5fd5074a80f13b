// Replacement for the platform's com.vyom.athena.base library, which no registry serves: written from its callers.
// It sends real HTTP through Spring's RestTemplate (bodies as JSON by Jackson); parameters go in the
// query string, headers as given, and any failure becomes a TransportException.
package com.vyom.athena.base.service;

import com.vyom.athena.base.common.Protocol;
import com.vyom.athena.base.exception.TransportErrorCodes;
import com.vyom.athena.base.exception.TransportException;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class TransportService {

  private final RestTemplate restTemplate;

  /** Base URL of each registered service, by its name. */
  private final Map<String, String> services = new ConcurrentHashMap<>();

  public TransportService() {
    this.restTemplate = new RestTemplate();
  }

  public void registerService(String url, String serviceName) {
    services.put(serviceName, url);
  }

  public <T> T executeGet(String url, Map<String, ?> params, Map<String, ?> headers,
      Class<T> responseType, String serviceName) throws TransportException {
    return exchange(HttpMethod.GET, url, params, headers, null, ParameterizedTypeReference.forType(responseType));
  }

  public <T> T executeGet(Class<T> responseType, String url, Map<String, ?> params,
      Map<String, ?> headers, String serviceName) throws TransportException {
    return executeGet(url, params, headers, responseType, serviceName);
  }

  public <T> T executeGetGeneric(ParameterizedTypeReference<T> responseType, String url,
      Map<String, ?> params, Map<String, ?> headers, String serviceName) throws TransportException {
    return exchange(HttpMethod.GET, url, params, headers, null, responseType);
  }

  public <T> T executePost(String url, Object body, Map<String, ?> headers, Class<T> responseType,
      String serviceName) throws TransportException {
    return executePost(url, body, null, headers, responseType, Protocol.PROTOCOL_JSON, serviceName);
  }

  public <T> T executePost(String url, Object body, Map<String, ?> headers, Class<T> responseType,
      Protocol protocol, String serviceName) throws TransportException {
    return executePost(url, body, null, headers, responseType, protocol, serviceName);
  }

  public <T> T executePost(String url, Object body, Map<String, ?> params, Map<String, ?> headers,
      Class<T> responseType, Protocol protocol, String serviceName) throws TransportException {
    return exchange(HttpMethod.POST, url, params, headers, body, ParameterizedTypeReference.forType(responseType));
  }

  public <T> T executePost(String url, Map<String, ?> params, Map<String, ?> headers, Object body,
      ParameterizedTypeReference<T> responseType, String serviceName) throws TransportException {
    return exchange(HttpMethod.POST, url, params, headers, body, responseType);
  }

  public <T> T executePostGeneric(String url, Object body, Map<String, ?> params,
      Map<String, ?> headers, ParameterizedTypeReference<T> responseType, Protocol protocol,
      String serviceName) throws TransportException {
    return exchange(HttpMethod.POST, url, params, headers, body, responseType);
  }

  private <T> T exchange(HttpMethod method, String url, Map<String, ?> params,
      Map<String, ?> headers, Object body, ParameterizedTypeReference<T> responseType)
      throws TransportException {
    URI uri;
    try {
      UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
      if (params != null) {
        params.forEach((name, value) -> builder.queryParam(name, value));
      }
      uri = builder.encode().build().toUri();
    } catch (IllegalArgumentException e) {
      throw new TransportException("Invalid url " + url, e, TransportErrorCodes.REQUEST_TYPE_ERROR_EXCEPTION);
    }
    HttpHeaders httpHeaders = new HttpHeaders();
    if (headers != null) {
      headers.forEach((name, value) -> {
        if (value instanceof Collection) {
          ((Collection<?>) value).forEach(one -> httpHeaders.add(name, String.valueOf(one)));
        } else if (value != null) {
          httpHeaders.add(name, String.valueOf(value));
        }
      });
    }
    try {
      return restTemplate.exchange(uri, method, new HttpEntity<>(body, httpHeaders), responseType)
          .getBody();
    } catch (RestClientResponseException e) {
      throw new TransportException(method + " " + uri + " answered " + e.getRawStatusCode() + ": "
          + e.getResponseBodyAsString(), e, TransportErrorCodes.UNKNOWN_EXCEPTION);
    } catch (RestClientException e) {
      throw new TransportException(method + " " + uri + " failed: " + e.getMessage(), e,
          TransportErrorCodes.UNKNOWN_EXCEPTION);
    }
  }
}
