/*
 * Encrypts and decrypts strings with AES in CFB8 mode, taking the key as Base64 text and the IV as
 * a string whose bytes are used directly. The package-level overloads decode the key and IV and
 * pass them to private Cipher-level methods. Any checked crypto exception is logged and turned
 * into a ServiceException with status 500. Ciphertext travels as Base64 text.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

final class SecurityUtils {

  private static final Logger log = LoggerFactory.getLogger(SecurityUtils.class);

  /**
   * Produces a random 128-bit AES key; the string-based methods need its encoded bytes as Base64
   * text.
   */
  static SecretKey generateKey() throws NoSuchAlgorithmException {
    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
    keyGenerator.init(128);
    return keyGenerator.generateKey();
  }

  // HeaderUtils hands in the key alone: the IV is then the key's first 16 characters.
  static String encrypt(String plainText, String secretKeyString) throws ServiceException {
    // StringUtils.left returns the whole key when it is shorter than 16 characters, so the IV is
    // then too short and init fails; e.g. a 24-character Base64 key decodes to 16 bytes (AES-128),
    // and its first 16 characters give a 16-byte IV.
    return encrypt(plainText, secretKeyString, StringUtils.left(secretKeyString, 16));
  }

  static String decrypt(String encryptedText, String secretKeyString) throws ServiceException {
    return decrypt(encryptedText, secretKeyString, StringUtils.left(secretKeyString, 16));
  }

  static String encrypt(String plainText, String secretKeyString, String iv)
      throws ServiceException {

    // A key that is not valid Base64 throws IllegalArgumentException here, outside the try, so it
    // is not turned into a ServiceException; a decoded length other than 16, 24 or 32 bytes fails
    // later with InvalidKeyException.
    byte[] decodedKey = Base64.getDecoder().decode(secretKeyString);
    byte[] decodedIv = iv.getBytes();
    SecretKey originalKey = new SecretKeySpec(decodedKey, "AES");
    // IvParameterSpec accepts any length; cipher.init rejects an IV that is not 16 bytes.
    IvParameterSpec ivSpec = new IvParameterSpec(decodedIv);

    try {
      return encrypt(plainText, originalKey, ivSpec);
    } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException
        | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException e) {
      log.error("[Encryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }

  }

  static String decrypt(String encryptedText, String secretKeyString, String iv)
      throws ServiceException {

    byte[] decodedKey = Base64.getDecoder().decode(secretKeyString);
    byte[] decodedIv = iv.getBytes();
    SecretKey originalKey = new SecretKeySpec(decodedKey, "AES");
    IvParameterSpec ivSpec = new IvParameterSpec(decodedIv);

    try {
      return decrypt(encryptedText, originalKey, ivSpec);
    } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException
        | InvalidAlgorithmParameterException | IOException | NoSuchAlgorithmException
        | NoSuchPaddingException e) {
      log.error("[Decryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }

  }

  private static String encrypt(String plainText, SecretKey secretKey, IvParameterSpec ivSpec)
      throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
      InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException {

    // CFB8 works byte by byte with no padding, so the ciphertext has the same length as the UTF-8
    // plaintext.
    Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
    byte[] encryptedByte = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
    return Base64.getEncoder().encodeToString(encryptedByte);
  }

  private static String decrypt(String encryptedText, SecretKey secretKey, IvParameterSpec ivSpec)
      throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
      InvalidAlgorithmParameterException, IOException, NoSuchPaddingException,
      NoSuchAlgorithmException {

    Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
    // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input still
    // decodes.
    byte[] results = cipher.doFinal(Base64.getMimeDecoder().decode(encryptedText));
    return new String(results);

  }


  private SecurityUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
