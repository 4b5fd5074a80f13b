/*
 * Decrypts a PGP message, which may be ASCII-armored or binary, with a secret key. It checks the
 * message's one-pass signature against a given public key and its integrity packet, then writes
 * the plaintext to the caller's stream. decryptAndVerify runs the steps in order: find the
 * encrypted-data list, pick the packet addressed to the secret key, unwrap optional compression,
 * read the literal data while feeding the signature, then verify the signature and the integrity
 * packet. The chosen packet and the unlocked private key sit in instance fields that
 * fetchEncryptedData and decryptAndVerify share; the method is synchronized, so a single bean
 * handles one message at a time.
 */
package com.dortavik.vyom.payment.common.utils.PGPSecurity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.SignatureException;
import java.util.Iterator;
import java.util.logging.Logger;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPObjectFactory;
import org.bouncycastle.openpgp.PGPOnePassSignature;
import org.bouncycastle.openpgp.PGPOnePassSignatureList;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.PGPUtil;
import org.springframework.stereotype.Component;

@Component
public class PGPDecryptor {
	private Logger logger  = Logger.getLogger(PGPDecryptor.class.getName());
	/**
	 * Set by fetchEncryptedData to the packet whose key ID matches the secret key; later read to
	 * open the data stream and for the integrity check.
	 */
	private PGPPublicKeyEncryptedData encryptedData;
	/**
	 * Reset to null at the start of each fetch, so a key from an earlier call cannot carry over
	 * into this one.
	 */
	private PGPPrivateKey privateKey;
	public synchronized void decryptAndVerify(final String encryptedMessage, final OutputStream targetStream,final PGPPublicKey signPublicKey,final PGPSecretKey secretKey,final String secretKeyPassphrase) throws Exception {
		// Registers Bouncy Castle so that the "BC" provider name used below resolves;
		// Security.addProvider returns -1 and changes nothing if the provider is already
		// installed.
		Security.addProvider(new BouncyCastleProvider());
		final InputStream encryptedInputStream = new ByteArrayInputStream(encryptedMessage.getBytes());
		PGPObjectFactory objectFactory = new PGPObjectFactory(PGPUtil.getDecoderStream(encryptedInputStream));
		PGPEncryptedDataList dataList = getPgpEncryptedDataList(objectFactory);
		fetchEncryptedData(secretKey, secretKeyPassphrase, dataList);
		InputStream  clearDataInputStream = encryptedData.getDataStream(privateKey, PGPConstants.PROVIDER);
		objectFactory = new PGPObjectFactory(clearDataInputStream);
		Object message = objectFactory.nextObject();
		// A compressed packet wraps the rest of the message, so parsing restarts on the
		// decompressed stream; the next object is then the signature list or the literal data.
		if (message instanceof PGPCompressedData) {
			final PGPCompressedData compressedData = (PGPCompressedData) message;
			objectFactory = new PGPObjectFactory(compressedData.getDataStream());
			message = objectFactory.nextObject();
		}
		PGPOnePassSignature calculatedSignature = null;
		// Only the first one-pass signature is used. It is bound to signPublicKey here so each
		// byte can be fed to it while the literal data is read. Without a list,
		// calculatedSignature stays null and verifySignature rejects the message.
		if (message instanceof PGPOnePassSignatureList) {
			calculatedSignature = ((PGPOnePassSignatureList) message).get(0);
			calculatedSignature.initVerify(signPublicKey, PGPConstants.PROVIDER);
			message = objectFactory.nextObject();
		}
		// Plaintext is buffered and copied to targetStream only after the signature and integrity
		// checks pass, so a failing message writes nothing to the caller's stream.
		final ByteArrayOutputStream decryptedBuffer = new ByteArrayOutputStream();
		getDecryptedOutputStream(decryptedBuffer, message, calculatedSignature);
		verifySignature(objectFactory, calculatedSignature);
		// Runs after the literal data has been fully read, because the modification-detection
		// check covers the whole decrypted stream.
		verifyIntegrity(encryptedData);
		clearDataInputStream.close();
		decryptedBuffer.writeTo(targetStream);
		// Closes the caller's stream, so callers cannot write to it after this returns.
		targetStream.close();
	}
	/**
	 * Stops at the first recipient packet whose key ID equals the secret key's ID and unlocks the
	 * private key with the passphrase. If secretKey is null or no ID matches, privateKey stays
	 * null and a PGPException is thrown.
	 */
	private void fetchEncryptedData(final PGPSecretKey secretKey,final String secretKeyPassphrase, PGPEncryptedDataList dataList) throws PGPException, NoSuchProviderException {
		Iterator dataObjectsIterator = dataList.getEncryptedDataObjects();
		privateKey = null;
		while (dataObjectsIterator.hasNext()) {
			encryptedData = (PGPPublicKeyEncryptedData) dataObjectsIterator.next();
			if (secretKey != null && encryptedData.getKeyID() == secretKey.getKeyID()) {
				privateKey = secretKey.extractPrivateKey(secretKeyPassphrase.toCharArray(), PGPConstants.PROVIDER);
				break;
			}
		}
		if (privateKey == null) {
			throw new PGPException(PGPErrorMessages.ENCRYPTION_KEY_NOT_FOUND);
		}
	}
	/**
	 * A message without an integrity packet passes without a check. A protected message throws on
	 * mismatch and logs on success.
	 */
	private void verifyIntegrity(PGPPublicKeyEncryptedData encryptedData) throws PGPException, IOException {
		if(encryptedData.isIntegrityProtected()){
			if(!encryptedData.verify()){
				throw new PGPException(PGPErrorMessages.INTEGRITY_CHECK_FAILURE);
			} else {
				logger.info(PGPErrorMessages.INTEGRITY_SUCCESS_MESSAGE);
			}
		}
	}
	/**
	 * Must run after the literal data has been drained, since only then is the factory's next
	 * object the trailing signature list. A missing one-pass signature, a missing or empty list,
	 * or a mismatch each raise SignatureVerificationException, so an unsigned message is rejected.
	 */
	private void verifySignature(PGPObjectFactory objectFactory, PGPOnePassSignature calculatedSignature) throws IOException, PGPException,SignatureException, SignatureVerificationException {
		if (calculatedSignature == null) {
			throw new SignatureVerificationException(PGPErrorMessages.SIGNATURE_VERIFICATION_FAILED);
		}
		PGPSignatureList signatureList = (PGPSignatureList) objectFactory.nextObject();
		if (signatureList == null || signatureList.isEmpty()) {
			throw new SignatureVerificationException(PGPErrorMessages.SIGNATURE_VERIFICATION_FAILED);
		}
		PGPSignature messageSignature = signatureList.get(0);
		if (!calculatedSignature.verify(messageSignature)) {
			throw new SignatureVerificationException(PGPErrorMessages.SIGNATURE_VERIFICATION_FAILED);
		}
	}
	/**
	 * Copies the literal data byte by byte into targetStream, feeding each byte to the one-pass
	 * signature when there is one, then closes targetStream. Any other packet type raises a
	 * RuntimeException.
	 */
	private void getDecryptedOutputStream(final OutputStream targetStream,Object message, PGPOnePassSignature calculatedSignature) throws IOException, SignatureException {
		if (message instanceof PGPLiteralData) {
			final InputStream literalDataInputStream = ((PGPLiteralData) message).getInputStream();
			int nextByte;
			// read returns -1 at the end of the data, and 0 is a valid byte, hence the >= 0 test.
			// The char cast keeps the value in 0-255, so write stores the original byte.
			while ((nextByte = literalDataInputStream.read()) >= 0) {
				if (calculatedSignature != null) {
					calculatedSignature.update((byte) nextByte);
				}
				targetStream.write(((char) nextByte));
			}
			targetStream.close();
		} else {
			throw new RuntimeException("unexpected message type " + message.getClass().getName());
		}
	}
	/**
	 * The first object may be a PGP marker packet; if it is not the encrypted-data list, the
	 * second object is taken instead.
	 */
	private PGPEncryptedDataList getPgpEncryptedDataList(PGPObjectFactory objectFactory) throws IOException {
		Object firstObject = objectFactory.nextObject();
		return (PGPEncryptedDataList) (firstObject instanceof PGPEncryptedDataList ? firstObject : objectFactory.nextObject());
	}
}
