/*
 * Routes each Elasticsearch write to the shared ElasticSearchService and annotates each method for
 * Dropwizard timing and exception metrics. The three methods follow the same pattern. Each passes
 * its arguments through unchanged and returns the delegate's result. If the delegate throws, the
 * method logs the exception and returns null instead of propagating it. Callers therefore must
 * check for null to detect a failed write.
 */
package com.dortavik.vyom.payment.common.elasticsearch.service.impl;

import com.codahale.metrics.annotation.ExceptionMetered;
import com.codahale.metrics.annotation.Timed;
import com.dortavik.vyom.payment.common.elasticsearch.service.ExternalElasticSearchService;
import com.vyom.athena.base.service.ElasticSearchService;
import com.vyom.athena.base.utils.Pair;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalElasticSearchServiceImpl implements ExternalElasticSearchService {

  private static final Logger log = LoggerFactory.getLogger(ExternalElasticSearchServiceImpl.class);

  /**
   * Field-injected delegate that does the actual index and document calls. Every method here
   * dereferences it.
   */
  @Autowired
  ElasticSearchService elasticSearchService;

  @Timed
  @ExceptionMetered
  @Override
  public <T, V> T updateDocument(String index, String documentType, String id, V document, Class<T> responseType) {
    try {
      return elasticSearchService.updateDocument(index, documentType, id, document, responseType);
    } catch (Exception e) {
      log.error("Exception while updating documents in elastic search.", e);
    }
    // Reached only after a logged failure. A null result that the delegate itself returns looks
    // the same to the caller.
    return null;
  }


  @Timed
  @ExceptionMetered
  @Override
  public <T, V> T bulkAddDocumentsWithId(String index, String documentType,
      Map<String, V> documentsWithIdMap, Class<T> responseType) {
    try {
      // The map's keys become the document ids and its values the documents. The whole map goes to
      // the delegate in one call.
      return elasticSearchService
          .bulkAddDocumentsWithId(index, documentType, documentsWithIdMap, responseType);
    } catch (Exception e) {
      log.error("Exception while bulk adding documents in elastic search.", e);
    }
    return null;
  }

  @Timed
  @ExceptionMetered
  @Override
  public <T, V> T addDocumentWithId(String index, String documentType, Pair<String, V> idDocumentPair, Class<T> responseType) {
    try {
      // The pair carries the document id together with the document to store under that id.
      return elasticSearchService.addDocumentWithId(index,documentType,idDocumentPair,responseType);
    } catch (Exception e) {
      log.error("Exception while adding documents in elastic search.", e);
    }
    return null;
  }
}
