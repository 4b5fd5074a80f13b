/*
 * Produces an ASCII-armored PGP message that is encrypted to one public key, signed with a secret
 * key and returned as text. encryptAndSign nests the streams as armor, then encryption, then ZIP
 * compression, then literal data. It writes a one-pass signature header before the literal packet
 * and the final signature after it, then closes the layers from inner to outer. The signature
 * generator, the encryption generator and the inner streams are instance fields set by the
 * helpers, so the helpers must run in the order encryptAndSign uses; synchronized keeps these
 * fields to one call at a time.
 */
package com.dortavik.vyom.payment.common.utils.PGPSecurity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Logger;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPCompressedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPLiteralDataGenerator;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.PGPSignatureSubpacketGenerator;
import org.bouncycastle.openpgp.PGPUtil;
import org.springframework.stereotype.Component;

@Component
public class PGPEncryptor {
	private Logger logger  = Logger.getLogger(PGPEncryptor.class.getName());
	private PGPSignatureGenerator signatureGenerator;
	private PGPEncryptedDataGenerator encryptedDataGenerator;
	private OutputStream literalOut;
	private OutputStream compressedOut;
	/**
	 * A single provider instance is passed straight to the generators, so these calls do not look
	 * up the "BC" name.
	 */
	private BouncyCastleProvider bcProvider = new BouncyCastleProvider();
	/**
	 * 65536 bytes: the partial-packet buffer size for the encrypted and literal streams, and the
	 * copy chunk size.
	 */
	private int BUFFER_SIZE = 1 << 16;
	/**
	 * Adds a modification-detection packet so that the decrypting side can check integrity.
	 */
	private boolean withIntegretyCheck = true;

	/**
	 * Returns armoredText.toString(), the string form of the caller's own stream. It holds the
	 * armored message when that stream is, for example, a ByteArrayOutputStream.
	 */
	public synchronized String encryptAndSign(OutputStream targetStream, String message, final PGPPublicKey encKey, final PGPSecretKey pgpSecKey, final char[] password) throws Exception {
		final InputStream contentStream = new ByteArrayInputStream(message.getBytes());
		// Keeps the caller's stream, since targetStream is reassigned to the armoring wrapper on
		// the next line.
		final OutputStream armoredText = targetStream;
		targetStream = new ArmoredOutputStream(targetStream);
		getPgpEncryptedDataGenerator(encKey, this.withIntegretyCheck, this.bcProvider);
		OutputStream encryptedOut = encryptedDataGenerator.open(targetStream, new byte[this.BUFFER_SIZE]);
		final PGPCompressedDataGenerator compressedDataGenerator = new PGPCompressedDataGenerator(PGPCompressedData.ZIP);
		compressedOut = compressedDataGenerator.open(encryptedOut);
		// The signature generator must exist before signedCompressedOutStream writes the one-pass
		// header into compressedOut.
		getPgpSignatureGenerator(pgpSecKey, password);
		signedCompressedOutStream(pgpSecKey);
		final PGPLiteralDataGenerator literalDataGenerator = new PGPLiteralDataGenerator();
		// Opened after the one-pass header so the literal packet follows it inside the compressed
		// data, the order a one-pass verifier reads; the packet stores the name "_CONSOLE" and the
		// current time.
		literalOut = literalDataGenerator.open(compressedOut, PGPLiteralData.BINARY, "_CONSOLE", new Date(), new byte[this.BUFFER_SIZE]);
		updateSignedOutputStream(contentStream);
		// The literal packet must be closed first; otherwise the signature bytes would land inside
		// the literal data.
		closeLiteralResources(literalDataGenerator, literalOut);
		signatureGenerator.generate().encode(compressedOut);
		closeAllStreams(targetStream, encryptedDataGenerator, encryptedOut, compressedDataGenerator, compressedOut);
		return armoredText.toString();
	}
	/**
	 * Closes from innermost to outermost, so each layer flushes its trailing data into the next
	 * layer before that layer closes; armor closes last and writes its footer.
	 */
	private void closeAllStreams(final OutputStream targetStream,
			final PGPEncryptedDataGenerator encryptedDataGenerator,
			final OutputStream encryptedOut,
			final PGPCompressedDataGenerator compressedDataGenerator,
			final OutputStream compressedOut) throws IOException {
		compressedOut.close();
		compressedDataGenerator.close();
		encryptedOut.close();
		encryptedDataGenerator.close();
		targetStream.close();
	}
	private void closeLiteralResources(
			final PGPLiteralDataGenerator literalDataGenerator,
			final OutputStream literalOut) throws IOException {
		literalOut.close();
		literalDataGenerator.close();
	}
	/**
	 * Copies the content in chunks, writing each chunk to the literal stream and to the signature
	 * so that both see exactly the same bytes.
	 */
	private void updateSignedOutputStream(final InputStream contentStream)
			throws IOException, SignatureException {
		int len;
		byte[] buf = new byte[BUFFER_SIZE];
		while ((len = contentStream.read(buf, 0, buf.length)) > 0) {
			literalOut.write(buf, 0, len);
			signatureGenerator.update(buf, 0, len);
		}
	}
	/**
	 * When the signing key has a user ID, the first one is added as a hashed signer-user-ID
	 * subpacket; the one-pass header is then written into compressedOut.
	 */
	private void signedCompressedOutStream(final PGPSecretKey pgpSecKey)
			throws IOException, PGPException {
		@SuppressWarnings("rawtypes")
		Iterator i = pgpSecKey.getPublicKey().getUserIDs();
		if (i.hasNext()) {
			final String userId = (String) i.next();
			final PGPSignatureSubpacketGenerator spGen = new PGPSignatureSubpacketGenerator();
			spGen.setSignerUserID(false, userId);
			signatureGenerator.setHashedSubpackets(spGen.generate());
		}
		signatureGenerator.generateOnePassVersion(false).encode(compressedOut);
	}
	/**
	 * Unlocks the private key with the password and prepares a SHA-1 signature over binary data,
	 * using the key's own public-key algorithm.
	 */
	private void getPgpSignatureGenerator(final PGPSecretKey pgpSecKey, final char[] password)
			throws PGPException, NoSuchAlgorithmException {
		final PGPPrivateKey pgpPrivKey = pgpSecKey.extractPrivateKey(password,this.bcProvider);
		signatureGenerator = new PGPSignatureGenerator(pgpSecKey.getPublicKey().getAlgorithm(), PGPUtil.SHA1,this.bcProvider);
		signatureGenerator.initSign(PGPSignature.BINARY_DOCUMENT, pgpPrivKey);
	}
	/**
	 * Builds a CAST5 encryptor that draws the session key from a fresh SecureRandom, with encKey
	 * as its only recipient.
	 */
	private void getPgpEncryptedDataGenerator(final PGPPublicKey encKey,final boolean withIntegretyCheck, final BouncyCastleProvider bcProvider)
			throws NoSuchProviderException, PGPException {
		encryptedDataGenerator = new PGPEncryptedDataGenerator(PGPEncryptedDataGenerator.CAST5, withIntegretyCheck, new SecureRandom(), bcProvider);
		encryptedDataGenerator.addMethod(encKey);
	}
}
