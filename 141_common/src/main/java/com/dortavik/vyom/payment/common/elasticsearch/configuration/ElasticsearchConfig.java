/*
 * Spring configuration bean that exposes the Elasticsearch URL from the elasticsearch.url property
 * as a public field. The property has no default, so it must be set.
 */
package com.dortavik.vyom.payment.common.elasticsearch.configuration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ElasticsearchConfig {
  @Value("${elasticsearch.url}")
  public String elasticsearchUrl;
}
