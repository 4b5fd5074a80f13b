// Stand-in for the platform's com.vyom.notification mail client, which no registry serves and
// whose mail service can't be had here: it records each mail it is asked to send. Written from its
// callers.
package com.vyom.notification.client;

import com.vyom.notification.client.dto.request.RawMailRequestDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MailClientService {

  private final List<RawMailRequestDTO> sentMails = new CopyOnWriteArrayList<>();

  public void sendMailWithAttachment(RawMailRequestDTO rawMailRequestDTO) {
    sentMails.add(rawMailRequestDTO);
  }

  /** The mails sent so far, oldest first. */
  public List<RawMailRequestDTO> sentMails() {
    return new ArrayList<>(sentMails);
  }
}
