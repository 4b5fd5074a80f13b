/*
 * Performs each transfer with Apache Ant's Scp task, building a fresh task per call. Every method
 * runs the same sequence: init, set the port, set source and target, optionally set a key file,
 * attach a new Project, set trust to false, then execute. Any exception is logged and rethrown as
 * a TransportException built from the DTO's remote location and UNKNOWN_EXCEPTION. A new task per
 * call means no transfer state is shared between calls.
 */
package com.dortavik.vyom.payment.common.filetransfer.impl;

import com.dortavik.vyom.payment.common.dto.FileTransferDto;
import com.dortavik.vyom.payment.common.filetransfer.FileTransferService;
import com.vyom.athena.base.exception.TransportErrorCodes;
import com.vyom.athena.base.exception.TransportException;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.ssh.Scp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FileTransferServiceImpl implements FileTransferService {

  private static final Logger log = LoggerFactory.getLogger(FileTransferServiceImpl.class);

  @Override
  public void downloadUsingPassword(FileTransferDto fileTransferDto) throws TransportException {

    try {
      Scp scp = new Scp();
      // Ant sets up a task in init: the known hosts file (~/.ssh/known_hosts) and the default port.
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      // For a download, the remote location is the source given to setFile, and the local location
      // is the target directory.
      scp.setFile(fileTransferDto.getRemoteLocationDetailForPassword());
      scp.setTodir(fileTransferDto.getLocalLoc());
      // Attaches a new, empty Ant Project because the task runs outside any Ant build.
      scp.setProject(new Project());
      // With trust off, Ant accepts the remote host only if its key is already in the known hosts
      // file. Otherwise execute fails.
      scp.setTrust(false);
      scp.execute();

    } catch (Exception e) {
      log.error("Failed to fetch file", e);
      // Wraps every failure, including ones from init or the setters, under the single
      // UNKNOWN_EXCEPTION code.
      throw new TransportException(fileTransferDto.getRemoteLoc(), e, TransportErrorCodes.UNKNOWN_EXCEPTION);
    }

  }

  @Override
  public void uploadUsingPassword(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      // Upload reverses the roles: todir is the remote target and setLocalFile is the local
      // source.
      scp.setTodir(fileTransferDto.getRemoteLocationDetailForPassword());
      scp.setLocalFile(fileTransferDto.getLocalLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error(e.getMessage(),e);
      System.out.println(e.getMessage());
      throw new TransportException(fileTransferDto.getRemoteLoc(), e, TransportErrorCodes.UNKNOWN_EXCEPTION);
    }

  }

  @Override
  public void uploadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      // The private-key variants use a remote location string built differently from the password
      // variants.
      scp.setTodir(fileTransferDto.getRemoteLocationDetailForPrivateKey());
      scp.setLocalFile(fileTransferDto.getLocalLoc());
      // This key file path is what enables key-based authentication in place of a password.
      scp.setKeyfile(fileTransferDto.getKeyFileLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error(e.getMessage(),e);
      System.out.println(e.getMessage());
      throw new TransportException(fileTransferDto.getRemoteLoc(), e, TransportErrorCodes.UNKNOWN_EXCEPTION);
    }

  }

  @Override
  public void downloadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      // Mirrors downloadUsingPassword, but uses the private-key remote location and key file.
      scp.setFile(fileTransferDto.getRemoteLocationDetailForPrivateKey());
      scp.setTodir(fileTransferDto.getLocalLoc());
      scp.setKeyfile(fileTransferDto.getKeyFileLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();

    } catch (Exception e) {
      log.error("Failed to fetch file", e);
      throw new TransportException(fileTransferDto.getRemoteLoc(), e, TransportErrorCodes.UNKNOWN_EXCEPTION);
    }
  }
}
