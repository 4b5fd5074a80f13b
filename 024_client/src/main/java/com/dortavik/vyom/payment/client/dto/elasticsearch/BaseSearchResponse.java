/*
 * Holds the top-level fields of an Elasticsearch search reply as Gson reads them.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class BaseSearchResponse {

  private Integer took;
  @SerializedName("timed_out")
  private Boolean timedOut;
  private Hits hits;
}
