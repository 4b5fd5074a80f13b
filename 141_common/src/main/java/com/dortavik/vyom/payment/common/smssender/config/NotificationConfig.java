/*
 * Binds the notification service settings (URL, system name and access token) from properties into
 * a Spring bean. Lombok generates the accessors.
 */
package com.dortavik.vyom.payment.common.smssender.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class NotificationConfig {

  @Value("${notification.url}")
  private String notificationUrl;

  @Value("${notification.system}")
  private String notificationSystem;

  /**
   * The token has a built-in default when unset. The URL and system have no default, so they must
   * be provided.
   */
  @Value("${notification.access.token:pass}")
  private String notificationAccessToken;

}
