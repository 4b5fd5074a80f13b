/*
 * Spring MVC interceptor that, when client auth is enabled, checks each request's Source and
 * Authorization headers through AuthenticationService before the controller runs. A failed check
 * logs the source, sets status 401 and returns false, which stops the handler chain so the
 * controller is never called.
 */
package com.dortavik.vyom.payment.common.authentication.handler;

import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.dortavik.vyom.payment.common.authentication.service.AuthenticationService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Service
public class AuthenticationHandler extends HandlerInterceptorAdapter {

  private static final Logger log = LoggerFactory.getLogger(AuthenticationHandler.class);

  @Autowired private AuthenticationService authenticationService;

  /**
   * No default is given, so this property must be set or the bean cannot be created.
   */
  @Value("${client.auth.enabled}")
  private boolean isAuthEnabled;

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws Exception {
    // When disabled, every request passes without its headers being read or logged.
    if (isAuthEnabled) {
      String client = request.getHeader("Source");
      String authToken = request.getHeader("Authorization");
      HeaderUtils.logHeaders(request, client);
      if (!authenticationService.isValidAuthHeaders(client, authToken)) {
        log.info(
            "[Authentication-Error] Non authenticated client: source {}",
            client);
        response.setStatus(401);
        return false;
      }
      return true;
    }
    return true;
  }
}
