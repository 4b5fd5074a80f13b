// Stand-in of the remote services (payment, incentive, bank, QR), which can't be had here: a small
// HTTP server on loopback that records each request and answers with the JSON set for its path.
package com.vyom.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteServiceStandIn {

  /** One request as the server received it. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    public final String body;

    Request(String method, String path, Map<String, String> query, Map<String, String> headers,
        String body) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.headers = headers;
      this.body = body;
    }

    @Override
    public String toString() {
      return method + " " + path + " " + query + " " + body;
    }
  }

  private static final class Answer {
    final int status;
    final String json;

    Answer(int status, String json) {
      this.status = status;
      this.json = json;
    }
  }

  private final HttpServer server;
  private final Map<String, Answer> answers = new ConcurrentHashMap<>();
  private final List<Request> requests = new CopyOnWriteArrayList<>();

  public RemoteServiceStandIn(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public RemoteServiceStandIn start() {
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  /** Base URL of the server, e.g. {@code http://127.0.0.1:18089}. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Answers every request to {@code path} with status 200 and {@code json}. */
  public void answer(String path, String json) {
    answer(path, 200, json);
  }

  public void answer(String path, int status, String json) {
    answers.put(path, new Answer(status, json));
  }

  /** Forgets the recorded requests and the answers set. */
  public void reset() {
    answers.clear();
    requests.clear();
  }

  public List<Request> requests() {
    return new ArrayList<>(requests);
  }

  /** The last request received; fails when none came. */
  public Request lastRequest() {
    if (requests.isEmpty()) {
      throw new IllegalStateException("no request reached the stand-in server");
    }
    return requests.get(requests.size() - 1);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> query = new LinkedHashMap<>();
    String rawQuery = exchange.getRequestURI().getRawQuery();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int eq = pair.indexOf('=');
        String name = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
            URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
    Map<String, String> headers = new TreeMap<>();
    exchange.getRequestHeaders()
        .forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    requests.add(new Request(exchange.getRequestMethod(), path, query, headers, body));

    Answer answer = answers.getOrDefault(path,
        new Answer(404, "{\"message\":\"no answer set for " + path + "\"}"));
    byte[] bytes = answer.json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
