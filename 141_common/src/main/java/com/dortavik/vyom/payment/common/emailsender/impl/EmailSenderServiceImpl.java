/*
 * Sends an email by filling a new raw mail request with the arguments and the configured sender
 * address, then handing it to the notification mail client. The caller chooses the MIME type of
 * the body. Any TransportException propagates to the caller unchanged.
 */
package com.dortavik.vyom.payment.common.emailsender.impl;

import com.dortavik.vyom.payment.common.emailsender.EmailSenderService;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.notification.client.MailClientService;
import com.vyom.notification.client.dto.request.RawMailRequestDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class EmailSenderServiceImpl implements EmailSenderService {

  private static final Logger log = LoggerFactory.getLogger(EmailSenderServiceImpl.class);

  @Autowired
  private MailClientService mailClientService;

  /**
   * Sender address from vyom.email.from. It defaults to an empty string when the property is
   * unset, so startup never fails on it.
   */
  @Value("${vyom.email.from:}")
  private String fromEmail;

  @Override
  public void sendEmailWithAttachment(String emailId, String subject, String body,
      String mimeType, List<String> attachmentUrls) throws TransportException {
    // A fresh request is built per call, so concurrent sends share no request state.
    RawMailRequestDTO rawMailRequestDTO = new RawMailRequestDTO();
    rawMailRequestDTO.setFromAddress(fromEmail);
    rawMailRequestDTO.setToAddress(emailId);
    // The attachment list reference is passed to the request as given.
    rawMailRequestDTO.setAttachmentUrls(attachmentUrls);
    rawMailRequestDTO.setMessageBody(body);
    rawMailRequestDTO.setSubject(subject);
    rawMailRequestDTO.setMimeType(mimeType);
    mailClientService.sendMailWithAttachment(rawMailRequestDTO);
  }


}
