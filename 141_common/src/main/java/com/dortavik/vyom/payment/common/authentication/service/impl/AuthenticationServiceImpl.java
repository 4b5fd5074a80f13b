/*
 * Validates a client's Source name and token by looking up that client's password and secret key
 * in the static AuthProperties maps and passing all four values to HeaderUtils.isValidHeader.
 */
package com.dortavik.vyom.payment.common.authentication.service.impl;

import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.dortavik.vyom.payment.common.authentication.service.AuthenticationService;
import com.dortavik.vyom.payment.common.dto.AuthProperties;
import com.vyom.athena.base.enums.RequestSourceEnum;

import java.util.Objects;

import org.apache.commons.lang3.EnumUtils;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AuthenticationServiceImpl implements AuthenticationService {

  @Override
  public boolean isValidAuthHeaders(String client, String authToken) {
    // A null or empty value in either header is refused before any lookup.
    if (StringUtils.isEmpty(client) || StringUtils.isEmpty(authToken)) return false;

    // A Source value that is not a RequestSourceEnum constant finds no password and is refused.
    String clientPassword =
        AuthProperties.clientPasswordMap.get(EnumUtils.getEnum(RequestSourceEnum.class, client));
    String clientSecretKey =
        AuthProperties.clientSecretKeyMap.get(EnumUtils.getEnum(RequestSourceEnum.class, client));

    // Both map entries must exist before the token check runs; the maps themselves must already be
    // assigned.
    return Objects.nonNull(clientPassword)
        && Objects.nonNull(clientSecretKey)
        && HeaderUtils.isValidHeader(client, authToken, clientPassword, clientSecretKey);
  }
}
