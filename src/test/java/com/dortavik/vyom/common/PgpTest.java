/*
 * Makes three RSA secret keys once, then round-trips messages through the PGPEncryptor and
 * PGPDecryptor beans. Each test checks either the plaintext that comes back or the exception
 * raised for a wrong signer or a wrong decryption key. Messages are made either by the encryptor
 * through encrypt, or by encryptUncompressed, which writes the packets itself with no compression
 * and can name several recipients. Every key is locked with PASS.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.utils.PGPSecurity.PGPDecryptor;
import com.dortavik.vyom.payment.common.utils.PGPSecurity.PGPEncryptor;
import com.dortavik.vyom.payment.common.utils.PGPSecurity.PGPErrorMessages;
import com.dortavik.vyom.payment.common.utils.PGPSecurity.SignatureVerificationException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Date;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPEncryptedData;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPLiteralDataGenerator;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.PGPUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** PGP: a message encrypted for the bank and signed by us is read back and checked by the bank. */
class PgpTest extends AbstractContextTest {

  /**
   * Passphrase for all three secret keys; decrypt hands the same text to the decryptor as a
   * String.
   */
  private static final char[] PASS = "secret".toCharArray();
  private static PGPSecretKey sender;
  private static PGPSecretKey recipient;
  private static PGPSecretKey stranger;

  @Autowired private PGPEncryptor encryptor;
  @Autowired private PGPDecryptor decryptor;

  @BeforeAll
  static void keys() throws Exception {
    // Registers Bouncy Castle so that the "BC" lookups in newKey and encryptUncompressed succeed;
    // it must run before them.
    Security.addProvider(new BouncyCastleProvider());
    sender = newKey("payments <payments@example.com>");
    recipient = newKey("bank <bank@example.com>");
    stranger = newKey("stranger <x@example.com>");
  }

  private static PGPSecretKey newKey(String id) throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "BC");
    generator.initialize(1024);
    KeyPair pair = generator.generateKeyPair();
    // RSA_GENERAL lets one key both sign and decrypt, so any of the three keys can act as sender
    // or recipient; the secret part is locked with CAST5 under PASS.
    return new PGPSecretKey(PGPSignature.DEFAULT_CERTIFICATION, PGPPublicKey.RSA_GENERAL,
        pair.getPublic(), pair.getPrivate(), new Date(), id, PGPEncryptedData.CAST5, PASS, null,
        null, new SecureRandom(), "BC");
  }

  /**
   * Always encrypts for recipient; only the signer changes between tests.
   */
  private String encrypt(String message, PGPSecretKey signer) throws Exception {
    return encryptor.encryptAndSign(new ByteArrayOutputStream(), message,
        recipient.getPublicKey(), signer, PASS);
  }

  /**
   * signer's public key checks the signature, and key's secret part decrypts.
   */
  private String decrypt(String armored, PGPPublicKey signer, PGPSecretKey key) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    decryptor.decryptAndVerify(armored, out, signer, key, "secret");
    return out.toString(StandardCharsets.UTF_8);
  }

  @Test
  void encryptedAndSignedMessageIsDecryptedAndVerified() throws Exception {
    String armored = encrypt("{\"amount\":1500,\"account\":\"1234567890\"}", sender);

    // The armored text begins with the PGP message header, and the account number does not appear
    // in clear.
    assertThat(armored).startsWith("-----BEGIN PGP MESSAGE-----").doesNotContain("1234567890");
    assertThat(decrypt(armored, sender.getPublicKey(), recipient))
        .isEqualTo("{\"amount\":1500,\"account\":\"1234567890\"}");
  }

  /** Signed and encrypted with no compression packet, as gpg writes with --compress-algo none. */
  private static String encryptUncompressed(String message, PGPSecretKey signer,
      PGPSecretKey... recipients) throws Exception {
    byte[] data = message.getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ArmoredOutputStream armored = new ArmoredOutputStream(bytes);
    // The true flag adds an integrity-check packet. Each added recipient gets its own copy of the
    // session key, so any one of their secret keys can open the message.
    PGPEncryptedDataGenerator encryption =
        new PGPEncryptedDataGenerator(PGPEncryptedData.CAST5, true, new SecureRandom(), "BC");
    for (PGPSecretKey to : recipients) {
      encryption.addMethod(to.getPublicKey());
    }
    // The 1 << 16 buffer (65536 bytes) lets the generator write the encrypted packet in parts
    // without knowing its total length.
    OutputStream encrypted = encryption.open(armored, new byte[1 << 16]);
    PGPSignatureGenerator signature =
        new PGPSignatureGenerator(PGPPublicKey.RSA_GENERAL, PGPUtil.SHA1, "BC");
    signature.initSign(PGPSignature.BINARY_DOCUMENT, signer.extractPrivateKey(PASS, "BC"));
    // The one-pass header goes ahead of the data, so a reader can hash the data as it streams and
    // check the closing signature at the end.
    signature.generateOnePassVersion(false).encode(encrypted);
    PGPLiteralDataGenerator literal = new PGPLiteralDataGenerator();
    // BINARY literal data matches the BINARY_DOCUMENT signature above, so the hash covers the raw
    // bytes unchanged.
    literal.open(encrypted, PGPLiteralData.BINARY, "_CONSOLE", data.length, new Date()).write(data);
    // Closing ends the literal packet, so the signature packet follows it instead of falling
    // inside it.
    literal.close();
    // Hashes the same bytes that went into the literal packet; any difference would fail
    // verification.
    signature.update(data);
    signature.generate().encode(encrypted);
    // Closes inner before outer: the encrypted packet must be finished before the armor writes its
    // footer, or the text would end mid-packet.
    encrypted.close();
    armored.close();
    return bytes.toString(StandardCharsets.US_ASCII);
  }

  @Test
  void anUncompressedMessageIsDecryptedAndVerifiedToo() throws Exception {
    assertThat(decrypt(encryptUncompressed("pay 1500", sender, recipient), sender.getPublicKey(), recipient))
        .isEqualTo("pay 1500");
    String signedByStranger = encryptUncompressed("pay 1500", stranger, recipient);
    assertThatThrownBy(() -> decrypt(signedByStranger, sender.getPublicKey(), recipient))
        .isInstanceOf(SignatureVerificationException.class);
  }

  @Test
  void aMessageForSeveralRecipientsIsReadWithTheKeyThatItNames() throws Exception {
    // stranger is listed first, so the decryptor has to find the session-key entry for recipient's
    // key instead of taking the first one.
    String armored = encryptUncompressed("pay 1500", sender, stranger, recipient);

    assertThat(decrypt(armored, sender.getPublicKey(), recipient)).isEqualTo("pay 1500");
  }

  @Test
  void aSignatureOfAnotherKeyIsRejected() throws Exception {
    String armored = encrypt("pay 1500", stranger);

    assertThatThrownBy(() -> decrypt(armored, sender.getPublicKey(), recipient))
        .isInstanceOf(SignatureVerificationException.class)
        .hasMessage(PGPErrorMessages.SIGNATURE_VERIFICATION_FAILED);
  }

  @Test
  void aSecretKeyTheMessageWasNotEncryptedForCannotReadIt() throws Exception {
    String armored = encrypt("pay 1500", sender);

    // The message holds no session-key entry for stranger, so decryption fails with a
    // PGPException.
    assertThatThrownBy(() -> decrypt(armored, sender.getPublicKey(), stranger))
        .isInstanceOf(PGPException.class);
  }
}
