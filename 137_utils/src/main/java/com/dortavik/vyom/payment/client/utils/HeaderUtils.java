/*
 * Builds and checks an authentication header for service-to-service calls. The token is the client
 * name, password and current epoch milliseconds joined by "|", passed through
 * SecurityUtils.encrypt with a secret key, and sent with a plain "Source" header holding the
 * client name. Both builders share getAuthHeaderValue, so the map and HttpHeaders forms carry the
 * same token layout. isValidHeader reverses this: it decrypts the token, splits it into three
 * fields and accepts it only if the timestamp is inside the time window and the name and password
 * match. logHeaders writes the incoming request to the log with the Authorization value masked.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;

@Slf4j
public final class HeaderUtils {

  public static final String SOURCE_HEADER_KEY = "Source";
  public static final String AUTH_HEADER_KEY = "Authorization";
  private static final String ENTITY_SEPERATOR = "|";
  private static final String ENTITY_SPLITOR = "\\|";
  private static final Integer NUMBER_OF_ENTITIES = 3;
  /**
   * 60,000 ms, meaning one minute on either side of the receiver's clock.
   */
  private static final Long ALLOWED_WINDOW_TIME_DIFF = 1000 * 60L;

  public static Map<String, String> getAuthenticationHeaders(RequestSourceEnum client,
                                                             String password, String secretKey)
      throws ServiceException {

    Map<String, String> authHeaders = new HashMap<>();
    // The Source header sends the plain client name, which isValidHeader later compares against
    // the first decrypted field.
    authHeaders.put(SOURCE_HEADER_KEY, client.name());
    authHeaders.put(AUTH_HEADER_KEY,
        SecurityUtils.encrypt(getAuthHeaderValue(client, password), secretKey));
    return authHeaders;
  }

  public static HttpHeaders getAuthenticationHttpHeaders(RequestSourceEnum client,
                                                         String password, String secretKey)
      throws ServiceException {

    HttpHeaders authHeaders = new HttpHeaders();
    authHeaders.set(SOURCE_HEADER_KEY, client.name());
    authHeaders.set(AUTH_HEADER_KEY,
        SecurityUtils.encrypt(getAuthHeaderValue(client, password), secretKey));
    return authHeaders;
  }

  public static boolean isValidHeader(String client, String authToken, String clientPassword, String clientSecretKey) {

    try {
      String decryptedToken = SecurityUtils.decrypt(authToken, clientSecretKey);
      // With a limit of 3, anything after the second "|" stays in the timestamp field. For
      // example, "A|p|q|123" gives ["A","p","q|123"], which fails number parsing, so a password
      // containing "|" is always rejected.
      String[] entities = decryptedToken.split(ENTITY_SPLITOR, NUMBER_OF_ENTITIES);
      // Long.valueOf throws NumberFormatException on a non-numeric field, and fewer than three
      // fields throws ArrayIndexOutOfBoundsException; the catch clauses below turn both into
      // false.
      boolean requestInValidTimeFrame = validateTimeStamp(entities[2]);
      return requestInValidTimeFrame
              && client.equals(entities[0]) && clientPassword.equals(entities[1]);
      
    } catch (ServiceException e) {
      return false;
    } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
      // A token with missing fields or a non-numeric timestamp is also an invalid header.
      return false;
    }

  }

  private static boolean validateTimeStamp(String timeStamp) {

    Long requestTimeStamp = Long.valueOf(timeStamp);
    Long currentTimeStamp = System.currentTimeMillis();
    // Both bounds are exclusive. With now = 100,000, only timestamps from 40,001 to 159,999 pass.
    return (currentTimeStamp - ALLOWED_WINDOW_TIME_DIFF < requestTimeStamp
            && requestTimeStamp < currentTimeStamp + ALLOWED_WINDOW_TIME_DIFF);
  }

  private static String getAuthHeaderValue(RequestSourceEnum client, String password) {

    // Field order must match the indices read in isValidHeader. For example, SUPPLY with password
    // pw at time 5000 gives "SUPPLY|pw|5000".
    return client.name().concat(ENTITY_SEPERATOR).concat(password).concat(ENTITY_SEPERATOR)
        .concat(Long.toString(System.currentTimeMillis()));
  }

  public static void logHeaders(HttpServletRequest request, String client) {

    Enumeration<String> headerNames = request.getHeaderNames();
    Map<String, String> headerMap = new HashMap<>();

    // Writes a log line only when getRemoteAddr is empty, and then it reports the X-FORWARDED-FOR
    // header instead.
    logClientIpHeader(request);

    while (headerNames.hasMoreElements()) {
      String headerKey = headerNames.nextElement();
      String headerValue = request.getHeader(headerKey);
      // keep the auth token out of the logs
      if (AUTH_HEADER_KEY.equalsIgnoreCase(headerKey)) {
        // Matching ignores case because header names can arrive in any case.
        headerValue = "****";
      }
      headerMap.put(headerKey, headerValue);
    }

    log.info("Logging request: {}", request);
    log.info("header map: {}", headerMap);
    log.info("Request source: {}", client);
    log.info("request url: {}", request.getRequestURL());
    log.info("Params map : {}", request.getParameterMap());
  }

  private static void logClientIpHeader(HttpServletRequest request) {
    String ip = request.getRemoteAddr();
    if (StringUtils.isEmpty(ip)) {
      ip = request.getHeader("X-FORWARDED-FOR");
      log.info("ip2 : " + ip);
    }
  }

  private HeaderUtils() {

    // Throwing here stops even reflective construction.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Prints a generated header map and the split of a sample token to show the three-field layout.
   */
  public static void main(String[] args) {
    try {
      System.out.println(getAuthenticationHeaders(RequestSourceEnum.SUPPLY, "<password>", "<secret-key>"));
      String sampleHeader = "SUPPLY|<password>|1558179204495";
      System.out.println(Arrays.stream(sampleHeader.split(ENTITY_SPLITOR, NUMBER_OF_ENTITIES)).collect(Collectors.toList()).toString());
    } catch (ServiceException e) {
      e.printStackTrace();
    }
  }
}
