/*
 * Copies files to and from a remote host over SCP by building a fresh Ant Scp task on each call
 * from a FileTransferDto, using either password or key-file authentication. Each method sets the
 * port, source, destination and project on its own task, then runs it synchronously. Any failure
 * becomes a TransportException carrying the same unknown-error code, and no state is shared
 * between calls.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.dto.common.FileTransferDto;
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
      // A remote source set through setFile and a local directory set through setTodir make this a
      // download; no key file is set, so authentication rests on what the remote location string
      // carries.
      Scp scp = new Scp();
      scp.setPort(fileTransferDto.getPort());
      scp.setFile(fileTransferDto.getRemoteLocationDetailForPassword());
      scp.setTodir(fileTransferDto.getLocalLoc());
      // Ant tasks log and resolve their settings through their Project, so one is attached before
      // execute.
      scp.setProject(new Project());
      // With trust off, Ant's Scp rejects hosts that are not already in the known-hosts file
      // instead of accepting their keys.
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error("Failed to fetch file", e);
      // Any Exception, including Ant's BuildException, is logged and wrapped, so callers only ever
      // see TransportException.
      throw new TransportException(e, TransportErrorCodes.UNKOWN_EXCEPTION);
    }
  }

  @Override
  public void uploadUsingPassword(FileTransferDto fileTransferDto) throws TransportException {
    try {

      Scp scp = new Scp();
      scp.setPort(fileTransferDto.getPort());
      scp.setTodir(fileTransferDto.getRemoteLocationDetailForPassword());
      // Upload reverses the roles: setLocalFile names the local source and setTodir takes the
      // remote target.
      scp.setLocalFile(fileTransferDto.getLocalLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error(e.getMessage(), e);
      System.out.println(e.getMessage());
      throw new TransportException(e, TransportErrorCodes.UNKOWN_EXCEPTION);
    }
  }

  @Override
  public void uploadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException {

    try {

      Scp scp = new Scp();
      scp.setPort(fileTransferDto.getPort());
      scp.setTodir(fileTransferDto.getRemoteLocationDetailForPrivateKey());
      scp.setLocalFile(fileTransferDto.getLocalLoc());
      // Setting a key file switches Ant's Scp to public-key authentication.
      scp.setKeyfile(fileTransferDto.getKeyFileLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error(e.getMessage(), e);
      System.out.println(e.getMessage());
      throw new TransportException(e, TransportErrorCodes.UNKOWN_EXCEPTION);
    }
  }

  @Override
  public void downloadUsingPrivateKey(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      scp.setPort(fileTransferDto.getPort());
      scp.setFile(fileTransferDto.getRemoteLocationDetailForPrivateKey());
      scp.setTodir(fileTransferDto.getLocalLoc());
      scp.setKeyfile(fileTransferDto.getKeyFileLoc());
      scp.setProject(new Project());
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error("Failed to fetch file", e);
      throw new TransportException(e, TransportErrorCodes.UNKOWN_EXCEPTION);
    }
  }
}
