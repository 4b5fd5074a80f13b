/*
 * Declares generic write operations on Elasticsearch: update one document by id, add one document
 * with an id, or bulk-add many documents keyed by id. Each call returns a value of the response
 * type the caller passes in.
 */
package com.dortavik.vyom.payment.common.elasticsearch.service;

import com.vyom.athena.base.utils.Pair;

import java.util.Map;

public interface ExternalElasticSearchService {

  <T, V> T updateDocument(String index, String documentType, String id, V document,
      Class<T> responseType);

  <T, V> T bulkAddDocumentsWithId(String index, String documentType,
      Map<String, V> documentsWithIdMap, Class<T> responseType);

  <T, V> T addDocumentWithId(String index, String documentType, Pair<String, V> idDocumentPair,
      Class<T> responseType);
}
