/*
 * Moves files to or from a remote host, authenticating with either a password or a private key
 * file. All connection details come from one FileTransferDto, and failures are reported as
 * TransportException.
 */
package com.dortavik.vyom.payment.common.filetransfer;

import com.dortavik.vyom.payment.common.dto.FileTransferDto;
import com.vyom.athena.base.exception.TransportException;

public interface FileTransferService {

  void downloadUsingPassword(FileTransferDto fileTransferDto) throws TransportException;

  void uploadUsingPassword(FileTransferDto fileTransferDto) throws TransportException;

  void uploadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException;

  void downloadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException;

}
