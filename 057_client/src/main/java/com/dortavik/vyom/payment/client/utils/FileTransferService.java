/*
 * Moves one file between a local path and a remote host, both described by a FileTransferDto, and
 * reports any failure as a TransportException.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.dto.common.FileTransferDto;
import com.vyom.athena.base.exception.TransportException;

public interface FileTransferService {

  void download(FileTransferDto fileTransferDto) throws TransportException;

  void upload(FileTransferDto fileTransferDto) throws TransportException;
}
