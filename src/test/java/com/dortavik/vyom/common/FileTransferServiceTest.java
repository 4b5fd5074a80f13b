/*
 * Runs an SSH server with SCP on loopback once for the class, then drives FileTransferService
 * against it by password and by private key, and checks that a host missing from known_hosts is
 * refused. @BeforeAll writes the remote statement, a PEM user key and a known_hosts file for a
 * temporary home, then points user.home at that home. @AfterAll restores user.home and stops the
 * server. byPassword and byKey read the server's port, so they work only after the server has
 * started.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.dto.FileTransferDto;
import com.dortavik.vyom.payment.common.filetransfer.FileTransferService;
import com.vyom.athena.base.exception.TransportErrorCodes;
import com.vyom.athena.base.exception.TransportException;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.bouncycastle.openssl.PEMWriter;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SCP against an SSH server on loopback. The host key of the server is known: it stands in the
 * known_hosts file of a home folder made for the test.
 */
class FileTransferServiceTest extends AbstractContextTest {

  @TempDir static Path dir;
  private static SshServer sshd;
  /**
   * Root of the server's virtual file system: the remote paths "/" and "/statement.csv" resolve
   * inside it.
   */
  private static Path remote;
  private static Path keyFile;
  private static String userHome;

  @Autowired private FileTransferService fileTransferService;

  @BeforeAll
  static void startSshServer() throws Exception {
    remote = Files.createDirectories(dir.resolve("remote"));
    Files.writeString(remote.resolve("statement.csv"), "txn,amount\n1,1500\n");
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    // Its public half is the only key the public-key authenticator accepts; its private half goes
    // to keyFile for byKey.
    KeyPair userKey = generator.generateKeyPair();
    keyFile = dir.resolve("id_rsa");
    try (Writer out = Files.newBufferedWriter(keyFile); PEMWriter pem = new PEMWriter(out)) {
      pem.writeObject(userKey.getPrivate());
    }

    sshd = SshServer.setUpDefaultServer();
    sshd.setHost("127.0.0.1");
    // Port 0 lets the system choose a free port; sshd.getPort() gives the real one only after
    // start.
    sshd.setPort(0);
    sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
    sshd.setPasswordAuthenticator((user, password, session) ->
        "bank".equals(user) && "bank-pass".equals(password));
    sshd.setPublickeyAuthenticator((user, key, session) ->
        "bank".equals(user) && KeyUtils.compareKeys(key, userKey.getPublic()));
    sshd.setCommandFactory(new ScpCommandFactory());
    sshd.setFileSystemFactory(new VirtualFileSystemFactory(remote));
    sshd.start();

    // Reads back the host key that this provider generated, so known_hosts lists exactly the key
    // the server presents.
    PublicKey hostKey = sshd.getKeyPairProvider().loadKeys(null).iterator().next().getPublic();
    Path home = dir.resolve("home");
    Files.createDirectories(home.resolve(".ssh"));
    Files.writeString(home.resolve(".ssh/known_hosts"),
        "[127.0.0.1]:" + sshd.getPort() + " " + PublicKeyEntry.toString(hostKey) + "\n");
    userHome = System.getProperty("user.home");
    // A JVM-wide setting, so the SSH client reads known_hosts from the test home; it stays changed
    // until @AfterAll.
    System.setProperty("user.home", home.toString());
  }

  @AfterAll
  static void stopSshServer() throws Exception {
    System.setProperty("user.home", userHome);
    sshd.stop(true);
  }

  /**
   * The host varies so the refusal test can use localhost; the key path is null because this is
   * password login.
   */
  private static FileTransferDto byPassword(String host, String remoteLoc, Path local) {
    return new FileTransferDto(host, sshd.getPort(), "bank", "bank-pass", remoteLoc,
        local.toString(), null);
  }

  private static FileTransferDto byKey(String remoteLoc, Path local) {
    return new FileTransferDto("127.0.0.1", sshd.getPort(), "bank", null, remoteLoc,
        local.toString(), keyFile.toString());
  }

  @Test
  void downloadsAndUploadsByPassword() throws Exception {
    Path local = Files.createDirectories(dir.resolve("password"));
    // The local side is a folder, and the downloaded file keeps its remote name inside it.
    fileTransferService.downloadUsingPassword(byPassword("127.0.0.1", "/statement.csv", local));
    assertThat(local.resolve("statement.csv")).hasContent("txn,amount\n1,1500");

    Path payout = Files.writeString(local.resolve("payout-1.csv"), "payout 1");
    // Here the local side is the file itself, and "/" is the server root, so the upload lands at
    // remote/payout-1.csv.
    fileTransferService.uploadUsingPassword(byPassword("127.0.0.1", "/", payout));
    assertThat(remote.resolve("payout-1.csv")).hasContent("payout 1");
  }

  @Test
  void downloadsAndUploadsByPrivateKey() throws Exception {
    Path local = Files.createDirectories(dir.resolve("key"));
    fileTransferService.downloadUsingPrivateKey(byKey("/statement.csv", local));
    assertThat(local.resolve("statement.csv")).hasContent("txn,amount\n1,1500");

    Path payout = Files.writeString(local.resolve("payout-2.csv"), "payout 2");
    fileTransferService.uploadUsingPrivateKey(byKey("/", payout));
    assertThat(remote.resolve("payout-2.csv")).hasContent("payout 2");
  }

  @Test
  void aHostWhoseKeyIsNotKnownIsRefused() {
    // localhost is the same server, under a name that known_hosts does not hold.
    Path local = dir.resolve("unknown");
    // The failure comes back as a TransportException whose message is the remote location and
    // whose code is UNKNOWN_EXCEPTION.
    assertThatThrownBy(() -> fileTransferService.downloadUsingPassword(
        byPassword("localhost", "/statement.csv", local)))
        .isInstanceOf(TransportException.class)
        .hasMessage("/statement.csv")
        .satisfies(e -> assertThat(((TransportException) e).getErrorCode())
            .isEqualTo(TransportErrorCodes.UNKNOWN_EXCEPTION));
    // The local folder was never created, so the refusal came before anything was written.
    assertThat(local).doesNotExist();
  }
}
