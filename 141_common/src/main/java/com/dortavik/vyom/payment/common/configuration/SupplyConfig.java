/*
 * Spring bean holding the supply service host URL plus user, credential and source settings read
 * from properties, with Lombok generating accessors. Only the host URL has no default, so it must
 * be configured.
 */
package com.dortavik.vyom.payment.common.configuration;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Configuration
@Data
@Component("supplyConfig")
public class SupplyConfig {

  @Value("${supply.host.url}")
  private String supplyUrl;

  @Value("${supply.au:vyomuser}")
  private String supplyAu;

  @Value("${supply.ap:SUPPLY_PASSWORD_PLACEHOLDER}")
  private String supplyAp;

  @Value("${supply.source:CE}")
  private String supplySource;
}
