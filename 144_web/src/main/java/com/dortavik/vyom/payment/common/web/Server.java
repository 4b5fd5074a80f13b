/*
 * Keys the per-server RestTemplate and timeout maps used by HttpClient.
 */
package com.dortavik.vyom.payment.common.web;

public enum Server {
    AXIS,
    ICICI,
    YESBANK,
    IDFC
}
