// Replacement for the platform's com.vyom.notification client library, which no registry serves:
// written from its callers.
package com.vyom.notification.client.dto.request;

import java.util.List;

import lombok.Data;

/** One mail as it is handed to the notification service. */
@Data
public class RawMailRequestDTO {
  private String fromAddress;
  private String toAddress;
  private String subject;
  private String messageBody;
  private String mimeType;
  private List<String> attachmentUrls;
}
