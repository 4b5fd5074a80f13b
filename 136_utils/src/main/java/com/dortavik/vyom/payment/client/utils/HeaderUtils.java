/*
 * Builds the encrypted authentication headers sent with outgoing requests, checks such tokens on
 * receipt, and logs incoming request headers. A token is the source name, password and current
 * epoch milliseconds joined by "|", encrypted with a secret key through SecurityUtils.
 * isValidHeader decrypts it, splits it back into those three parts, and accepts it only if client
 * and password match and the timestamp is within a minute of the local clock. Sender and receiver
 * must therefore share the secret key and have roughly synchronized clocks.
 */
package com.dortavik.vyom.payment.client.utils;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;

public final class HeaderUtils {

    private static final Logger log = LoggerFactory.getLogger(HeaderUtils.class);

    public static final String SOURCE_HEADER_KEY = "Source";
    public static final String AUTH_HEADER_KEY = "Authorization";
    private static final String ENTITY_SEPERATOR = "|";
    /**
     * Window in milliseconds (one minute), applied on both sides of the current time.
     */
    private static final Long ALLOWED_WINDOW_TIME_DIFF = 60000L;

    /**
     * Returns the same two headers as getAuthenticationHttpHeaders, but as a plain map. The
     * timestamp is taken at call time, so headers built here expire about a minute later on the
     * receiver.
     */
    public static Map<String, String> getAuthenticationHeaders(
        RequestSourceEnum requestSource, String password, String secretKey) throws ServiceException {
        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put(SOURCE_HEADER_KEY, requestSource.name());
        authHeaders.put(AUTH_HEADER_KEY, SecurityUtils.encrypt(getAuthHeaderValue(requestSource, password), secretKey));
        return authHeaders;
    }

    /**
     * The HttpHeaders form of getAuthenticationHeaders, with the same Source value and freshly
     * timestamped token.
     */
    public static HttpHeaders getAuthenticationHttpHeaders(
        RequestSourceEnum requestSource, String password, String secretKey) throws ServiceException {
        HttpHeaders authHeaders = new HttpHeaders();
        authHeaders.set(SOURCE_HEADER_KEY, requestSource.name());
        authHeaders.set(AUTH_HEADER_KEY, SecurityUtils.encrypt(getAuthHeaderValue(requestSource, password), secretKey));
        return authHeaders;
    }

    public static boolean isValidHeader(String client, String authToken, String clientPassword,
                                        String clientSecretKey) {
        try {
            String decryptedToken = SecurityUtils.decrypt(authToken, clientSecretKey);
            // token layout: client|password|timestamp
            String[] entities = decryptedToken.split(Pattern.quote(ENTITY_SEPERATOR));
            // Parts after the third are ignored. Fewer than three means the token is malformed.
            if (entities.length < 3) {
                return false;
            }
            boolean requestInValidTimeFrame = validateTimeStamp(entities[2]);
            // All three checks must pass. entities[0] is compared against the client name, which
            // the sender filled from the enum name.
            return requestInValidTimeFrame && client.equals(entities[0])
                && clientPassword.equals(entities[1]);
        } catch (ServiceException | NumberFormatException e) {
            // A token that fails to decrypt, or has a non-numeric timestamp, yields false rather
            // than an exception.
            return false;
        }
    }

    // accepts timestamps within ALLOWED_WINDOW_TIME_DIFF of the current time in either direction
    private static boolean validateTimeStamp(String timeStamp) {
        // A non-numeric timestamp throws NumberFormatException here; isValidHeader refuses it.
        Long requestTimeStamp = Long.valueOf(timeStamp);
        Long currentTimeStamp = System.currentTimeMillis();
        // Both bounds are exclusive. With current time 1,000,000, the accepted timestamps are
        // 940,001 through 1,059,999.
        return currentTimeStamp - ALLOWED_WINDOW_TIME_DIFF < requestTimeStamp &&
            requestTimeStamp < currentTimeStamp + ALLOWED_WINDOW_TIME_DIFF ;

    }

    private static String getAuthHeaderValue(RequestSourceEnum requestSource, String password) {
        return requestSource.name().concat(ENTITY_SEPERATOR).concat(password)
            .concat(ENTITY_SEPERATOR).concat(Long.toString(System.currentTimeMillis()));
    }

    public static void logHeaders(final HttpServletRequest request, final String client) {
        final Enumeration<String> headerNames = request.getHeaderNames();
        final Map<String, String> headerMap = new HashMap<String, String>();
        logClientIpHeader(request);
        while (headerNames.hasMoreElements()) {
            final String headerKey = headerNames.nextElement();
            // The Authorization header is matched case-insensitively and its value masked, so the
            // token never reaches the log.
            final String headerValue = AUTH_HEADER_KEY.equalsIgnoreCase(headerKey) ? "****" : request.getHeader(headerKey);
            headerMap.put(headerKey, headerValue);
        }
        log.info("Logging request: {}", request);
        log.info("header map: {}", headerMap);
        log.info("Request source: {}", client);
        log.info("request url: {}", request.getRequestURL());
        log.info("Params map : {}", request.getParameterMap());
    }

    public static void logClientIpHeader(final HttpServletRequest request) {
        String ip = request.getRemoteAddr();
        // X-FORWARDED-FOR is read only when the remote address is empty, and the result is only
        // logged, never returned.
        if (StringUtils.isEmpty(ip)) {
            ip = request.getHeader("X-FORWARDED-FOR");
            log.info("ip2 : " + ip);
        }
    }

    private HeaderUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
