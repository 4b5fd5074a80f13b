// Replacement for the platform's com.vyom.athena.base Elasticsearch client, which no registry
// serves: written from its callers. It speaks Elasticsearch's REST API over HTTP (Spring's
// RestTemplate, JSON by Jackson) to the server at the URL it is given (the setting
// elasticsearch.url), and reads the server's answer as the response type.
package com.vyom.athena.base.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.athena.base.utils.Pair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

public class ElasticSearchService {

  private final String url;
  private final RestTemplate restTemplate = new RestTemplate();
  private final ObjectMapper objectMapper = new ObjectMapper();

  public ElasticSearchService(String url) {
    this.url = url;
  }

  /** Partial update of one document: {@code POST /index/type/id/_update {"doc": document}}. */
  public <T, V> T updateDocument(String index, String documentType, String id, V document,
      Class<T> responseType) {
    return restTemplate.postForObject(url + "/{index}/{type}/{id}/_update",
        Collections.singletonMap("doc", document), responseType, index, documentType, id);
  }

  /** Indexes every document under its key as id in one {@code POST /_bulk}. */
  public <T, V> T bulkAddDocumentsWithId(String index, String documentType,
      Map<String, V> documentsWithIdMap, Class<T> responseType) throws JsonProcessingException {
    StringBuilder body = new StringBuilder();
    for (Map.Entry<String, V> entry : documentsWithIdMap.entrySet()) {
      Map<String, String> action = new LinkedHashMap<>();
      action.put("_index", index);
      action.put("_type", documentType);
      action.put("_id", entry.getKey());
      body.append(objectMapper.writeValueAsString(Collections.singletonMap("index", action)))
          .append('\n')
          .append(objectMapper.writeValueAsString(entry.getValue()))
          .append('\n');
    }
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.parseMediaType("application/x-ndjson"));
    return restTemplate.postForObject(url + "/_bulk", new HttpEntity<>(body.toString(), headers),
        responseType);
  }

  /** Indexes one document under its id: {@code PUT /index/type/id}. */
  public <T, V> T addDocumentWithId(String index, String documentType,
      Pair<String, V> idDocumentPair, Class<T> responseType) {
    return restTemplate.exchange(url + "/{index}/{type}/{id}", HttpMethod.PUT,
        new HttpEntity<>(idDocumentPair.getSecond()), responseType,
        index, documentType, idDocumentPair.getFirst()).getBody();
  }
}
