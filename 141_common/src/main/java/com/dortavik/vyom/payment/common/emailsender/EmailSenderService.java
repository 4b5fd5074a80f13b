/*
 * Sends one email with attachments to a single recipient. Delivery problems surface as
 * TransportException.
 */
package com.dortavik.vyom.payment.common.emailsender;

import com.vyom.athena.base.exception.TransportException;

import java.util.List;

public interface EmailSenderService {

  void sendEmailWithAttachment(String emailId, String subject, String body,
      String mimeType, List<String> urls) throws TransportException;

}
