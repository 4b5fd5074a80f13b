/*
 * Runs each transfer as a new Ant Scp task on every call. Download uses the combined remote string
 * as the source file and the local location as the target directory. Upload swaps those two roles.
 * The port is set on its own because the combined string holds none. Any exception is logged and
 * rethrown as a TransportException with the unknown error code.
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
  public void download(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      // Ant's init, which a build would run first: it sets the known_hosts file that the host key
      // is checked against.
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      scp.setFile(fileTransferDto.getRemoteLocationDetail());
      scp.setTodir(fileTransferDto.getLocalLoc());
      // Ant tasks expect an owning Project, and a new empty one is attached because no build runs
      // here.
      scp.setProject(new Project());
      // With trust off, the remote host key must already be listed in the known_hosts file, or
      // execute throws.
      scp.setTrust(false);
      scp.execute();
    } catch (Exception e) {
      log.error("Failed to fetch file", e);
      throw new TransportException(e, TransportErrorCodes.UNKOWN_EXCEPTION);
    }
  }

  @Override
  public void upload(FileTransferDto fileTransferDto) throws TransportException {
    try {
      Scp scp = new Scp();
      scp.init();
      scp.setPort(fileTransferDto.getPort());
      // For upload, the combined user:password@host:path string is the target directory and
      // localLoc is the single file sent.
      scp.setTodir(fileTransferDto.getRemoteLocationDetail());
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
}
