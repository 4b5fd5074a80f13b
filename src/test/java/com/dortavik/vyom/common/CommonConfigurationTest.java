package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.configuration.SupplyConfig;
import com.dortavik.vyom.payment.common.elasticsearch.configuration.ElasticsearchConfig;
import com.dortavik.vyom.payment.common.filestorage.config.StorageConfig;
import com.dortavik.vyom.payment.common.smssender.config.NotificationConfig;

import io.sentry.SentryClient;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The configuration beans of payment common, made by the start from its settings. */
class CommonConfigurationTest extends AbstractContextTest {

  @Autowired private SupplyConfig supplyConfig;
  @Autowired private NotificationConfig notificationConfig;
  @Autowired private ElasticsearchConfig elasticsearchConfig;
  @Autowired private StorageConfig storageConfig;
  @Autowired private SentryClient sentryClient;

  @Test
  void areMadeFromTheSettings() {
    assertThat(supplyConfig.getSupplyUrl()).isEqualTo(standIn.url() + "/supply");
    assertThat(supplyConfig.getSupplySource()).isEqualTo("CE");
    assertThat(notificationConfig.getNotificationUrl()).isEqualTo(standIn.url() + "/notification");
    assertThat(notificationConfig.getNotificationSystem()).isEqualTo("PAYMENT");
    assertThat(notificationConfig.getNotificationAccessToken()).isEqualTo("pass");
    assertThat(elasticsearchConfig.elasticsearchUrl).isEqualTo(standIn.url() + "/elasticsearch");
    assertThat(storageConfig.getUploadDir()).endsWith("vyom-uploads");
    assertThat(sentryClient).isNotNull();
  }
}
