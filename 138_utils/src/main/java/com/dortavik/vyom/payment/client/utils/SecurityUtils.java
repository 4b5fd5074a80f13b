/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, returning or taking the
 * ciphertext as Base64 text. Each public call first runs preProcessing to build the key and IV
 * into static fields, then passes them to a private overload that initializes the one shared
 * Cipher. Both public methods are synchronized so these writes and the cipher use of one call are
 * not interleaved with another call.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

final class SecurityUtils {

  private static final Logger log = LoggerFactory.getLogger(SecurityUtils.class);

  /**
   * One Cipher instance serves every call and is re-initialized before each use.
   */
  private static Cipher cipher;

  static {
    try {
      cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      log.error("[Cipher-Error] Algorithm is invalid {} - {}", e.getMessage(), e);
    }
  }

  /**
   * Written by preProcessing and read right afterwards within the same synchronized call.
   */
  private static SecretKeySpec originalKey;
  private static IvParameterSpec ivSpec;

  /**
   * Returns a fresh random 128-bit AES key.
   */
  static SecretKey generateKey() throws  NoSuchAlgorithmException{
    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
    keyGenerator.init(128);
    return keyGenerator.generateKey();
  }

  /**
   * Checked crypto exceptions are logged and rethrown as ServiceException with status 500.
   */
  static synchronized String encrypt(String plainText, String secretKeyString, String iv)
      throws ServiceException{

    preProcessing(secretKeyString, iv);

    try {
      return encrypt(plainText, originalKey, ivSpec);
    } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException
        | InvalidAlgorithmParameterException e) {
      log.error("[Encryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }
  }

  static synchronized String decrypt(String encryptedText, String secretKeyString, String iv)
      throws ServiceException{

    preProcessing(secretKeyString, iv);

    try {
      return decrypt(encryptedText, originalKey, ivSpec);
    } catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException |
        InvalidAlgorithmParameterException |IOException e) {
      log.error("[Decryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }
  }

  // The key arrives Base64-encoded; the IV is used as its raw bytes.
  private static void preProcessing(String secretKeyString, String iv) {

    // The key must decode to 16, 24 or 32 bytes; e.g. 24 Base64 characters decode to 16 bytes,
    // giving AES-128. Other lengths make cipher.init throw InvalidKeyException.
    byte[] decodedKey = Base64.getDecoder().decode(secretKeyString);
    // CBC needs a 16-byte IV, so 16 ASCII characters work; any other length makes cipher.init
    // throw InvalidAlgorithmParameterException.
    byte[] decodedIv = iv.getBytes();

    originalKey = new SecretKeySpec(decodedKey, "AES");
    ivSpec = new IvParameterSpec(decodedIv);
  }

  private static String encrypt(String plainText, SecretKey secretKey, IvParameterSpec ivSpec)
      throws InvalidKeyException , BadPaddingException, IllegalBlockSizeException,
      InvalidAlgorithmParameterException {

    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

    // Padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 bytes of ciphertext, and
    // 16 bytes give 32.
    byte[] encryptedByte = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

    BASE64Encoder encoder = new BASE64Encoder();

    return encoder.encode(encryptedByte);
  }

  private static  String decrypt(String encryptedText, SecretKey secretKey, IvParameterSpec ivSpec)
      throws InvalidKeyException , BadPaddingException , IllegalBlockSizeException, InvalidAlgorithmParameterException, IOException{

    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

    BASE64Decoder decoder = new BASE64Decoder();

    // A wrong key or IV, or altered text, usually fails here with BadPaddingException.
    byte[] results = cipher.doFinal(decoder.decodeBuffer(encryptedText));

    return new String(results, StandardCharsets.UTF_8);
  }
  private SecurityUtils() {
    // Throwing here also blocks instantiation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
