/*
 * Wraps Spring RestTemplate GET and POST calls, either blocking or asynchronous with a deadline.
 * Each public method picks a template: the shared default one (5 s connect, 10 s read) or one
 * looked up per Server in a static map that init builds from configured timeouts. It then hands
 * off to a private delegate that makes the call. Async calls run on a fixed pool and race a timer
 * from a second scheduled pool, and both pools exist only after init has run.
 */
package com.dortavik.vyom.payment.client.service.web;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentServiceExceptionCodes;
import com.dortavik.vyom.payment.client.dto.common.enums.Server;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class HttpClient {
  private static final Logger log = LoggerFactory.getLogger(HttpClient.class);
  /**
   * Milliseconds, used only by the default template; the per-server values in init are read as
   * seconds.
   */
  private static final int DEFAULT_CONNECTION_TIMEOUT = 5000;
  private static final int DEFAULT_READ_TIMEOUT = 10000;
  /**
   * Static, so it is shared by every instance; it is filled only in init, with one template per
   * key of connectionTimeOutMap.
   */
  private static Map<Server, RestTemplate> restTemplateMap = new EnumMap<>(Server.class);
  private static RestTemplate defaultRestTemplate =
      new RestTemplateBuilder()
          .setConnectTimeout(Duration.ofMillis(DEFAULT_CONNECTION_TIMEOUT))
          .setReadTimeout(Duration.ofMillis(DEFAULT_READ_TIMEOUT))
          .build();

  /**
   * Sizes both asyncThreadPool and delayer; it falls back to 10 when the property is absent.
   */
  @Value("${http.client.async.threads:10}")
  private Integer numberOfAsyncThreads;

  private ThreadPoolExecutor asyncThreadPool;

  private ScheduledThreadPoolExecutor delayer;

  /**
   * The property text is evaluated as a SpEL map literal with no default, so the property has to
   * be set. Values are seconds.
   */
  @Value("#{${http.client.connectionTimeoutMap}}")
  private Map<Server, Integer> connectionTimeOutMap;

  /**
   * A key found only here is ignored, because init builds templates only for keys of
   * connectionTimeOutMap.
   */
  @Value("#{${http.client.readTimeOutMap}}")
  private Map<Server, Integer> readTimeOutMap;

  /**
   * Joins entries as key=value with '&', e.g. {a=1, b=x} gives "a=1&b=x". Order follows the map's
   * iteration. Keys and values are URL-encoded as UTF-8, and an entry with a null value is left
   * out. An empty map yields "", so callers produce a URL ending in "?".
   */
  public static String getQueryString(Map<String, Object> params) {
    return params
        .entrySet()
        .stream()
        .filter(x -> x.getValue() != null)
        .map(x -> URLEncoder.encode(x.getKey(), StandardCharsets.UTF_8) + "="
            + URLEncoder.encode(x.getValue().toString(), StandardCharsets.UTF_8))
        .collect(Collectors.joining("&"));
  }

  /**
   * Every entry of headers becomes a request header; a null headers map throws
   * NullPointerException from forEach.
   */
  private static <T> HttpEntity<T> asHttpEntity(T payload, Map<String, String> headers) {
    HttpHeaders httpHeaders = new HttpHeaders();
    headers.forEach(httpHeaders::add);
    return new HttpEntity<>(payload, httpHeaders);
  }

  /**
   * A server counts as registered only if it was a key of connectionTimeOutMap when init ran. Any
   * other value, null included, fails with SERVER_NOT_REGISTERED.
   */
  private static RestTemplate restTemplateFor(Server server) throws ServiceException {
    RestTemplate restTemplate = restTemplateMap.get(server);
    if (restTemplate != null) return restTemplate;
    else
      throw new ServiceException(
          PaymentServiceExceptionCodes.SERVER_NOT_REGISTERED.getErrorCode(),
          PaymentServiceExceptionCodes.SERVER_NOT_REGISTERED.getDescription());
  }

  /**
   * Returns a future that never completes normally: after timeout milliseconds the delayer fails
   * it with TimeoutException. The scheduled task still fires even when the request finished first.
   */
  private <T> CompletableFuture<T> timeoutAfter(long timeout) {
    CompletableFuture<T> result = new CompletableFuture<>();
    delayer.schedule(
        () -> result.completeExceptionally(new TimeoutException()), timeout, TimeUnit.MILLISECONDS);
    return result;
  }

  public <T> CompletableFuture<T> asyncGet(
      String url, Class<T> responseType, Map<String, Object> params, Server server, long waitingTime)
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

    // GETs run on asyncThreadPool, like POSTs. Whichever of request or timer finishes first wins.
    // On timeout the request keeps running.
    return CompletableFuture.supplyAsync(
            () -> restTemplate.getForObject(URI.create(url + "?" + getQueryString(params)), responseType),
            asyncThreadPool)
        .applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(
            ex -> {
              // Any failure, whether timeout, HTTP error or a malformed URI from URI.create, is
              // only logged at info and becomes null. Callers must therefore treat a null result
              // as failure.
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

    // Same race as delegateAsyncGet. For example, a waitingTime of 2000 yields null after about 2
    // s if the server has not answered by then.
    return CompletableFuture.supplyAsync(
            () -> restTemplate.postForObject(url, asHttpEntity(request, headerMap), responseType),
            asyncThreadPool)
        .applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(
            ex -> {
              log.info("Exception in {}", url, ex);
              return null;
            });
  }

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
    // Unlike the async path, errors reach the caller here. Params {id=7} turn the URL into url +
    // "?id=7", and a null params map throws NullPointerException inside getQueryString.
    return restTemplate.getForObject(URI.create(url + "?" + getQueryString(params)), responseType);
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

  public <T> T post(
      String url, Object request, Class<T> responseType, Map<String, String> headerMap) {
    return delegatePost(url, responseType, asHttpEntity(request, headerMap), defaultRestTemplate);
  }

  /**
   * Takes ready-made HttpHeaders and always uses the default template; this overload has no
   * per-server form.
   */
  public <T> T post(String url, Object request, Class<T> responseType, HttpHeaders httpHeaders) {
    return delegatePost(url, responseType, new HttpEntity<>(request, httpHeaders), defaultRestTemplate);
  }

  /**
   * Returns only the response body; delegatePostForEntity is the variant that keeps the status and
   * headers.
   */
  private <T> T delegatePost(
      String url, Class<T> responseType, HttpEntity httpEntity, RestTemplate restTemplate) {
    return restTemplate.postForObject(url, httpEntity, responseType);
  }

  public <T> ResponseEntity<T> postForEntity(
      String url, Object request, HttpHeaders headers, Class<T> responseType, Server server)
      throws ServiceException {
    RestTemplate restTemplate = restTemplateFor(server);
    return delegatePostForEntity(
        url, responseType, new HttpEntity<>(request, headers), restTemplate);
  }

  public <T> ResponseEntity<T> postForEntity(
      String url, Object request, HttpHeaders headers, Class<T> responseType) {
    return delegatePostForEntity(
        url, responseType, new HttpEntity<>(request, headers), defaultRestTemplate);
  }

  private <T> ResponseEntity<T> delegatePostForEntity(
      String url, Class<T> responseType, HttpEntity httpEntity, RestTemplate restTemplate) {
    return restTemplate.postForEntity(url, httpEntity, responseType);
  }

  @PostConstruct
  void init() {
    // Runs once after injection, and until then asyncThreadPool and delayer are null, so every
    // async method depends on it. The cast holds because newFixedThreadPool returns a
    // ThreadPoolExecutor.
    asyncThreadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(numberOfAsyncThreads);
    delayer = new ScheduledThreadPoolExecutor(numberOfAsyncThreads);
    // Builds one template per configured server. For example, a server mapped to 3 here and to 20
    // in readTimeOutMap gets 3 s connect and 20 s read. Without a read entry, only the connect
    // timeout is set.
    connectionTimeOutMap.forEach(
        (key, value) -> {
          RestTemplateBuilder restTemplateBuilder =
              new RestTemplateBuilder().setConnectTimeout(Duration.ofSeconds(value));
          // RestTemplateBuilder is immutable, so the configured copy must be kept
          if(readTimeOutMap.containsKey(key))
            restTemplateBuilder =
                restTemplateBuilder.setReadTimeout(Duration.ofSeconds(readTimeOutMap.get(key)));
          // EnumMap keys are unique, so each server is stored once. Because the map is static, a
          // later init on another instance replaces these entries.
          restTemplateMap.put(key, restTemplateBuilder.build());
        });
  }
}
