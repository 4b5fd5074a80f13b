package com.dortavik.vyom.payment.client.dto.elasticsearch;

import lombok.Data;

/**
 * The "hits" part of a search answer, as BaseSearchResponse holds it; no caller reads its contents.
 */
@Data
public class Hits {
}
