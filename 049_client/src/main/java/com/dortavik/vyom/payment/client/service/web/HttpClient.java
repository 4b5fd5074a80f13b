/*
 * Wraps Spring RestTemplate calls in blocking and CompletableFuture-based GET and POST helpers.
 * Each public method either looks up a RestTemplate built for a given Server, failing with
 * SERVER_NOT_REGISTERED if none exists, or uses a shared default template with fixed timeouts. It
 * then hands off to a private delegate that makes the call. The per-server templates live in a
 * static map that init fills from the configured timeout maps after injection, so the Server
 * overloads and the async methods only work once init has run. Async calls race the request
 * against a timer future from the delayer pool and yield null on timeout or error.
 */
package com.dortavik.vyom.payment.client.service.web;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentServiceExceptionCodes;
import com.dortavik.vyom.payment.client.dto.common.enums.Server;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;

import java.time.Duration;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/** Utility which provides sync and async methods to perform http calls. */
@Slf4j
@Service
public class HttpClient {

  /**
   * Default template timeouts in milliseconds, as the int setters of RestTemplateBuilder take
   * them; the configured per-server values are read as seconds instead.
   */
  private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;
  private static final int DEFAULT_READ_TIMEOUT = 10000;
  /**
   * Static, so it is shared by all instances and filled by whichever instance runs init; it holds
   * a template only for servers present in connectionTimeOutMap.
   */
  private static Map<Server, RestTemplate> restTemplateMap = new EnumMap<>(Server.class);
  private static RestTemplate defaultRestTemplate =
      new RestTemplateBuilder()
          .setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT)
          .setReadTimeout(DEFAULT_READ_TIMEOUT)
          .build();

  /**
   * Sizes both the async request pool and the timeout scheduler; defaults to 10.
   */
  @Value("${http.client.async.threads:10}")
  private Integer numberOfAsyncThreads;

  private ThreadPoolExecutor asyncThreadPool;

  private ScheduledThreadPoolExecutor delayer;

  /**
   * SpEL map literal keyed by Server name, with timeout values in seconds, used in init to build
   * one template per key.
   */
  @Value("#{${http.client.connectionTimeoutMap}}")
  private Map<Server, Integer> connectionTimeOutMap;

  /**
   * Read timeouts in seconds; an entry only takes effect when the same server is also in
   * connectionTimeOutMap.
   */
  @Value("#{${http.client.readTimeOutMap}}")
  private Map<Server, Integer> readTimeOutMap;

  /**
   * Joins entries as key=value with '&' and no URL-encoding, so {a=1, b=x} gives a=1&b=x in the
   * map's iteration order; an empty map gives an empty string, and a null value throws
   * NullPointerException.
   */
  public static String getQueryString(Map<String, Object> params) {
    return params
        .entrySet()
        .stream()
        .map(x -> x.getKey() + "=" + x.getValue().toString())
        .collect(Collectors.joining("&"));
  }

  private static <T> HttpEntity<T> asHttpEntity(T payload, Map<String, String> headers) {
    HttpHeaders httpHeaders = new HttpHeaders();
    // Adds each entry as a single header value; a null map throws NullPointerException.
    headers.forEach(httpHeaders::add);
    return new HttpEntity<T>(payload, httpHeaders);
  }

  private static RestTemplate restTemplateFor(Server server) throws ServiceException {
    RestTemplate restTemplate = restTemplateMap.get(server);
    if (restTemplate != null) {
      return restTemplate;
    }
    // Reached for any server with no configured connection timeout, and for every server before
    // init has populated the map.
    throw new ServiceException(
        PaymentServiceExceptionCodes.SERVER_NOT_REGISTERED.getErrorCode(),
        PaymentServiceExceptionCodes.SERVER_NOT_REGISTERED.getDescription());
  }

  /**
   * Returns a future that only the delayer completes, exceptionally with TimeoutException after
   * the given milliseconds; it is never completed normally, so it can only win a race by timing
   * out.
   */
  private <T> CompletableFuture<T> timeoutAfter(long timeout) {
    CompletableFuture<T> result = new CompletableFuture<>();
    delayer.schedule(
        () -> result.completeExceptionally(new TimeoutException()), timeout, TimeUnit.MILLISECONDS);
    return result;
  }

  /**
   * Throws ServiceException synchronously, before any future is created, when the server has no
   * template.
   */
  public <T> CompletableFuture<T> asyncGet(
      String url,
      Class<T> responseType,
      Map<String, Object> params,
      Server server,
      long waitingTime)
      throws ServiceException {

    RestTemplate restTemplate = restTemplateFor(server);
    return delegateAsyncGet(url, responseType, params, restTemplate, waitingTime);
  }

  public <T> CompletableFuture<T> asyncGet(
      String url, Class<T> responseType, Map<String, Object> params, long waitingTime) {

    return delegateAsyncGet(url, responseType, params, defaultRestTemplate, waitingTime);
  }

  private <T> CompletableFuture<T> delegateAsyncGet(
      String url,
      Class<T> responseType,
      Map<String, Object> params,
      RestTemplate restTemplate,
      long waitingTime) {
    // Whichever of the request and the timer finishes first decides the result, so after
    // waitingTime ms the caller sees a timeout even though the request itself is not cancelled;
    // '?' is always appended, so empty params yield a URL ending in '?'.
    return CompletableFuture.supplyAsync(
            () -> restTemplate.getForObject(url + "?" + getQueryString(params), responseType))
        .applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(
            ex -> {
              // Request failures, including HTTP errors thrown by RestTemplate, and timeouts are
              // logged at info and returned as null, so callers must treat null as failure.
              log.info("Exception in {}", url, ex);
              return null;
            });
  }

  public <T> CompletableFuture<T> asyncPost(
      String url,
      Object request,
      Class<T> responseType,
      Map<String, String> headerMap,
      Server server,
      long waitingTime)
      throws ServiceException {
    RestTemplate restTemplate = restTemplateFor(server);
    return delegateAsyncPost(url, request, responseType, headerMap, restTemplate, waitingTime);
  }

  public <T> CompletableFuture<T> asyncPost(
      String url,
      Object request,
      Class<T> responseType,
      Map<String, String> headerMap,
      long waitingTime) {

    return delegateAsyncPost(
        url, request, responseType, headerMap, defaultRestTemplate, waitingTime);
  }

  private <T> CompletableFuture<T> delegateAsyncPost(
      String url,
      Object request,
      Class<T> responseType,
      Map<String, String> headerMap,
      RestTemplate restTemplate,
      long waitingTime) {
    // Same race as delegateAsyncGet, but the request runs on asyncThreadPool; a request that loses
    // the race still holds a pool thread until RestTemplate's own timeouts end it.
    return CompletableFuture.supplyAsync(
            () ->
                restTemplate.postForObject(url, asHttpEntity(request, headerMap), responseType),
            asyncThreadPool)
        .applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(
            ex -> {
              log.info("Exception in {}", url, ex);
              return null;
            });
  }

  /**
   * Blocking variant: errors from RestTemplate propagate to the caller rather than becoming null.
   */
  public <T> T get(String url, Class<T> responseType, Map<String, Object> params, Server server)
      throws ServiceException {
    RestTemplate restTemplate = restTemplateFor(server);
    return delegateGet(url, responseType, params, restTemplate);
  }

  public <T> T get(String url, Class<T> responseType, Map<String, Object> params) {

    return delegateGet(url, responseType, params, defaultRestTemplate);
  }

  private <T> T delegateGet(
      String url, Class<T> responseType, Map<String, Object> params, RestTemplate restTemplate) {
    // Appends '?' even when params is empty, as the async GET does.
    return restTemplate.getForObject(url + "?" + getQueryString(params), responseType);
  }

  public <T> T post(
      String url,
      Object request,
      Class<T> responseType,
      Map<String, String> headerMap,
      Server server)
      throws ServiceException {

    RestTemplate restTemplate = restTemplateFor(server);
    return delegatePost(url, responseType, asHttpEntity(request, headerMap), restTemplate);
  }

  public <T> T post(String url, Object request, Class<T> responseType, Map<String, String> headerMap) {

    return delegatePost(url, responseType, asHttpEntity(request, headerMap), defaultRestTemplate);
  }

  /**
   * Takes ready-made HttpHeaders, so multi-valued headers pass through unchanged, and always uses
   * the default template.
   */
  public <T> T post(String url, Object request, Class<T> responseType, HttpHeaders httpHeaders) {

    return delegatePost(url, responseType, new HttpEntity<>(request, httpHeaders), defaultRestTemplate);
  }

  private <T> T delegatePost(
      String url, Class<T> responseType, HttpEntity httpEntity, RestTemplate restTemplate) {
    // Returns only the body; postForEntity is the path that also exposes status and response
    // headers.
    return restTemplate.postForObject(url, httpEntity, responseType);
  }

  /**
   * Returns the whole ResponseEntity, so the status code and headers are available alongside the
   * body.
   */
  public <T> ResponseEntity<T> postForEntity(
      String url, Object request, HttpHeaders headers, Class<T> responseType, Server server)
      throws ServiceException {

    RestTemplate restTemplate = restTemplateFor(server);
    return delegatePostForEntity(url, responseType, new HttpEntity<>(request, headers), restTemplate);
  }

  public <T> ResponseEntity<T> postForEntity(String url, Object request, HttpHeaders headers, Class<T> responseType) {

    return delegatePostForEntity(url, responseType, new HttpEntity<>(request, headers), defaultRestTemplate);
  }

  private <T> ResponseEntity<T> delegatePostForEntity(
      String url, Class<T> responseType, HttpEntity httpEntity, RestTemplate restTemplate) {
    return restTemplate.postForEntity(url, httpEntity, responseType);
  }

  @PostConstruct
  void init() {
    // The cast holds because newFixedThreadPool returns a ThreadPoolExecutor.
    asyncThreadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(numberOfAsyncThreads);
    // This scheduler only completes timer futures, yet is sized like the request pool.
    delayer = new ScheduledThreadPoolExecutor(numberOfAsyncThreads);

    // Builds one template per server key; e.g. AXIS=3 in connectionTimeOutMap with AXIS=8 in
    // readTimeOutMap gives a 3 s connect and 8 s read timeout, while a server without a read entry
    // keeps the builder's default read timeout.
    connectionTimeOutMap.forEach(
        (k, v) -> {
          RestTemplateBuilder restTemplateBuilder =
              new RestTemplateBuilder().setConnectTimeout(Duration.ofSeconds(v));
          if (readTimeOutMap.containsKey(k)) {
            // RestTemplateBuilder is immutable, so the configured copy must be kept
            restTemplateBuilder =
                restTemplateBuilder.setReadTimeout(Duration.ofSeconds(readTimeOutMap.get(k)));
          }
          // put replaces any template an earlier init stored for the same server in the static
          // map.
          restTemplateMap.put(k, restTemplateBuilder.build());
        });
  }
}
