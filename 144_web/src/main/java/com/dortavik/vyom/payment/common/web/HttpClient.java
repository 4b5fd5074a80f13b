/*
 * Sends HTTP GET and POST calls through one RestTemplate per Server value, either blocking or on a
 * fixed thread pool with a per-call deadline. init runs after injection and must finish before any
 * call: it sizes the request pool and the deadline scheduler, then builds each RestTemplate from
 * the connection and read timeout maps. Every public method first looks up the Server's template,
 * so a Server without a template fails with TransportException before any request is sent. Async
 * failures and timeouts end as a null result, not an exception.
 */
package com.dortavik.vyom.payment.common.web;

import com.vyom.athena.base.exception.TransportErrorCodes;
import com.vyom.athena.base.exception.TransportException;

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
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
@SuppressWarnings("PMD.AvoidCatchingGenericException")
public class HttpClient {

  private static final Logger log = LoggerFactory.getLogger(HttpClient.class);

  /**
   * Static, so every instance shares it; only init fills it, with one entry per key of
   * connectionTimeOutMap.
   */
  private static Map<Server, RestTemplate> restTemplateMap = new EnumMap<>(Server.class);

  /**
   * Sizes both the request pool and the deadline scheduler; it is 10 when the property is unset.
   */
  @Value("${http.client.async.threads:10}")
  private Integer numberOfAsyncThreads;

  private ThreadPoolExecutor asyncThreadPool;
  private ScheduledThreadPoolExecutor delayer;

  /**
   * Values are seconds, so an entry of 5 gives a 5 s connect timeout in init. Only servers listed
   * here get a RestTemplate.
   */
  @Value("#{${http.client.connectionTimeoutMap}}")
  private Map<Server, Integer> connectionTimeOutMap;

  /**
   * Also in seconds; a server missing here keeps the builder's default read timeout.
   */
  @Value("#{${http.client.readTimeOutMap}}")
  private Map<Server, Integer> readTimeOutMap;

  /**
   * Keys and values are URL-encoded as UTF-8, so {a=1, b=x} becomes a=1&b=x; a null value throws.
   */
  private static String getQueryString(Map<String, Object> params) {
    return params.entrySet().stream()
        .map(x -> URLEncoder.encode(x.getKey(), StandardCharsets.UTF_8) + "="
            + URLEncoder.encode(x.getValue().toString(), StandardCharsets.UTF_8))
        .collect(Collectors.joining("&"));
  }

  /**
   * Puts the body and the header map into one entity for postForObject.
   */
  private static <T> HttpEntity<T> asHttpEntity (T payload, Map<String, String> headers) {
    HttpHeaders httpHeaders = new HttpHeaders();
    headers.forEach(httpHeaders::add);
    return new HttpEntity<>(payload, httpHeaders);
  }

  private static RestTemplate restTemplateFor(Server server)
      throws TransportException {
    RestTemplate restTemplate = restTemplateMap.get(server);

    if (restTemplate != null) {
      return restTemplate;
    } else {
      // Reached for any Server that has no connection-timeout entry, since init registers only
      // those.
      throw new TransportException(
          "Server not registered", TransportErrorCodes.REQUEST_TYPE_ERROR_EXCEPTION);
    }
  }

  /**
   * The returned future never completes normally: after timeout milliseconds it fails with
   * TimeoutException, so it can win applyToEither only as a failure.
   */
  private <T> CompletableFuture<T> timeoutAfter(long timeout) {
    CompletableFuture<T> result = new CompletableFuture<>();
    delayer.schedule(() -> result.completeExceptionally(new TimeoutException()),
        timeout, TimeUnit.MILLISECONDS);
    return result;
  }

  public <T> CompletableFuture<T>  asyncGet(String url, Class<T> responseType, Map<String, Object> params, Server server, long waitingTime)
      throws TransportException {
    // The lookup runs on the calling thread, so an unregistered server throws here rather than
    // failing the future.
    RestTemplate restTemplate = restTemplateFor(server);
    // This GET runs on asyncThreadPool, like asyncPost.
    return CompletableFuture
        .supplyAsync(() -> {
          return restTemplate.getForObject(URI.create(url + "?" + getQueryString(params)), responseType);
        }, asyncThreadPool).applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(ex -> {
          // Reached when the request fails or the deadline fires first. For example, waitingTime
          // 500 with a reply at 800 ms yields null at about 500 ms.
          log.info("Exception in {}", url, ex);
          return null;
        });
  }

  public <T> CompletableFuture<T> asyncPost(String url, Object request, Class<T> responseType, Map<String, String> headerMap, Server server, long waitingTime)
      throws TransportException {
    RestTemplate restTemplate = restTemplateFor(server);

    return CompletableFuture
        .supplyAsync(() -> {
          // Headers travel in the entity; the deadline and the null-on-failure handling match
          // asyncGet.
          return restTemplate.postForObject(url, asHttpEntity(request, headerMap), responseType);
        }, asyncThreadPool).applyToEither(timeoutAfter(waitingTime), Function.identity())
        .exceptionally(ex -> {
          log.info("Exception in {}", url, ex);
          return null;
        });
  }

  public <T> T get(
      String url, Class<T> responseType, Map<String, Object> params, Server server) throws TransportException {
    // Blocks the caller within the server's connect and read timeouts; nothing here catches, so
    // errors reach the caller.
    return restTemplateFor(server)
        .getForObject(URI.create(url + "?" + getQueryString(params)), responseType);
  }

  public <T> T post(String url, Object request, Class<T> responseType, Map<String, String> headerMap, Server server) throws TransportException {
    return restTemplateFor(server).postForObject(url, asHttpEntity(request, headerMap), responseType);
  }

  @PostConstruct
  void init() {
    // The cast holds because newFixedThreadPool returns a ThreadPoolExecutor.
    asyncThreadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(numberOfAsyncThreads);
    delayer = new ScheduledThreadPoolExecutor(numberOfAsyncThreads);

    connectionTimeOutMap.forEach((key, value) -> {
      RestTemplateBuilder restTemplateBuilder = new RestTemplateBuilder().setConnectTimeout(Duration.ofSeconds(value));
      // RestTemplateBuilder is immutable, so the configured copy must be kept
      if(readTimeOutMap.containsKey(key))
        restTemplateBuilder = restTemplateBuilder.setReadTimeout(Duration.ofSeconds(readTimeOutMap.get(key)));
      // The put replaces any earlier template for the same key.
      restTemplateMap.put(key, restTemplateBuilder.build());
    });

  }
}
