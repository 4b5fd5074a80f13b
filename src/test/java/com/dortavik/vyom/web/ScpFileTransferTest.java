/*
 * Runs SCP uploads and downloads through FileTransferService against an Apache SSHD server on
 * loopback. The server listens on a free port and accepts a single user and password. Before each
 * test user.home is pointed at a temp folder, and it is put back afterwards. knowServerKey must
 * run before a transfer that is meant to succeed, because it writes the server's key into that
 * folder's known_hosts. Failures come out as TransportException.
 */
package com.dortavik.vyom.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.client.dto.common.FileTransferDto;
import com.dortavik.vyom.payment.client.utils.FileTransferService;
import com.vyom.athena.base.exception.TransportErrorCodes;
import com.vyom.athena.base.exception.TransportException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SCP through the payment client's FileTransferServiceImpl against an SSH server on loopback. The
 * service keeps host keys checked (trust off): the server's key goes into the known_hosts file of a
 * home folder of the test's own.
 */
class ScpFileTransferTest extends AbstractContextTest {

  private static final String USER = "scp-user";
  private static final String PASSWORD = "scp-pass";

  @Autowired
  private FileTransferService fileTransferService;

  @TempDir
  Path temp;

  private SshServer server;
  private String userHome;
  private Path remote;
  private Path local;

  @BeforeEach
  void startServer() throws Exception {
    remote = Files.createDirectories(temp.resolve("remote"));
    local = Files.createDirectories(temp.resolve("local"));
    server = SshServer.setUpDefaultServer();
    server.setHost("127.0.0.1");
    // Port 0 lets the system pick a free port; getPort reads back the one chosen.
    server.setPort(0);
    // A fresh host key is generated for each server, so known_hosts must be written anew in every
    // test.
    server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
    // Only this exact user and password pair logs in.
    server.setPasswordAuthenticator((user, password, session) ->
        USER.equals(user) && PASSWORD.equals(password));
    server.setCommandFactory(new ScpCommandFactory());
    server.start();
    userHome = System.getProperty("user.home");
    // user.home now points at the test's own home folder, so the service finds known_hosts under
    // it; the old value is kept to restore.
    System.setProperty("user.home", temp.resolve("home").toString());
  }

  @AfterEach
  void stopServer() throws Exception {
    // Restored before the server stops, so later tests see the real home again.
    System.setProperty("user.home", userHome);
    server.stop(true);
  }

  private void knowServerKey() throws Exception {
    // The first key pair of the provider is the one the server presents.
    KeyPair key = server.getKeyPairProvider().loadKeys(null).iterator().next();
    Path knownHosts = Files.createDirectories(temp.resolve("home/.ssh")).resolve("known_hosts");
    // A host on a non-default port is written as [host]:port, then the public key in OpenSSH text
    // form.
    Files.writeString(knownHosts, "[127.0.0.1]:" + server.getPort() + " "
        + PublicKeyEntry.toString(key.getPublic()) + "\n");
  }

  private FileTransferDto transfer(String password, String remoteLoc, String localLoc) {
    // The constructor order is host, port, user, password, remote location, local location.
    return new FileTransferDto("127.0.0.1", server.getPort(), USER, password, remoteLoc, localLoc);
  }

  @Test
  void uploadAndDownloadCopyTheFileOverScp() throws Exception {
    knowServerKey();
    Path report = Files.writeString(local.resolve("report.csv"), "id,amount\n1,250\n");

    // For an upload, the remote location is a folder and the local one the file; the file keeps
    // its name, report.csv.
    fileTransferService.upload(transfer(PASSWORD, remote.toString(), report.toString()));
    assertThat(remote.resolve("report.csv")).hasContent("id,amount\n1,250\n");

    Files.writeString(remote.resolve("statement.txt"), "closing balance 900",
        StandardCharsets.UTF_8);
    Path downloads = Files.createDirectories(temp.resolve("downloads"));
    // For a download, the remote location is the file and the local one the target folder.
    fileTransferService.download(
        transfer(PASSWORD, remote.resolve("statement.txt").toString(), downloads.toString()));
    assertThat(downloads.resolve("statement.txt")).hasContent("closing balance 900");
  }

  @Test
  void unknownHostKeyOrWrongPasswordFailsAsTransportException() throws Exception {
    // No known_hosts exists yet at this point, so the first upload must fail.
    Path report = Files.writeString(local.resolve("report.csv"), "x");

    // trust stays off: a server whose key is not in known_hosts is refused
    assertThatThrownBy(() -> fileTransferService.upload(
        transfer(PASSWORD, remote.toString(), report.toString())))
        .isInstanceOf(TransportException.class)
        .extracting(e -> ((TransportException) e).getErrorCode())
        .isEqualTo(TransportErrorCodes.UNKOWN_EXCEPTION);

    knowServerKey();
    // With the key now known, only the wrong password makes the download fail.
    assertThatThrownBy(() -> fileTransferService.download(
        transfer("wrong", remote.resolve("report.csv").toString(), local.toString())))
        .isInstanceOf(TransportException.class);
    // report.csv never reached the remote folder, because the first upload was refused.
    assertThat(remote.resolve("report.csv")).doesNotExist();
  }
}
