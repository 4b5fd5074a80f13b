/*
 * Encrypts and decrypts strings with AES in CFB8 mode without padding, handing the cipher work to
 * AESFinal; both methods Base64-decode the key, use the IV string's raw bytes, and turn any
 * failure in that call into an HTTP 500 ServiceException.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;

import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

final class SecurityUtils {

  private static final Logger log = LoggerFactory.getLogger(SecurityUtils.class);
  protected static final String CFB8_ALGO = "AES/CFB8/NoPadding";

  static String encrypt(String plainText, String secretKeyString, String iv)
      throws ServiceException {
    // Decoding runs outside the try, so a malformed Base64 key escapes as
    // IllegalArgumentException, not ServiceException.
    byte[] decodedKey = Base64.getDecoder().decode(secretKeyString);
    // getBytes uses the platform default charset, so both sides must encode the IV identically.
    byte[] decodedIv = iv.getBytes();
    try {
      return AESFinal.encrypt(plainText, decodedIv, decodedKey, CFB8_ALGO);
    } catch (Exception e) {
      log.error("[Decryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }
  }

  static String decrypt(String encryptedText, String secretKeyString, String iv)
      throws ServiceException {
    byte[] decodedKey = Base64.getDecoder().decode(secretKeyString);
    byte[] decodedIv = iv.getBytes();
    try {
      return AESFinal.decrypt(encryptedText, decodedIv, decodedKey, CFB8_ALGO);
    } catch (Exception e) {
      log.error("[Decryption-Error] Exception Occured while encrypting {} - {}", e.getMessage(), e);
      throw new ServiceException(HttpStatus.INTERNAL_SERVER_ERROR.value(), e.getMessage());
    }
  }

  /**
   * Throwing here also blocks reflective instantiation.
   */
  private SecurityUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
