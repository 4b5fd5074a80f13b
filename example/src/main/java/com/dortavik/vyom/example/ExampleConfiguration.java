package com.dortavik.vyom.example;

import com.dortavik.vyom.monitoring.aop.ExecutionTimeLoggerAspect;
import com.dortavik.vyom.payment.common.dto.AuthProperties;
import com.vyom.athena.aws.S3Service;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.service.ElasticSearchService;
import com.vyom.athena.base.service.TransportService;
import com.vyom.notification.client.MailClientService;
import com.vyom.standin.RemoteServiceStandIn;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * Builds the libraries' application context as their host service would: every bean of the build,
 * the replacements of what the host hands in, and the stand-in of the remote services.
 */
@Configuration
// Several packages hold classes of one simple name (HttpWrapper, HttpClient, ...): beans are named
// by their full class name, so that each gets its own.
@ComponentScan(value = "com.dortavik.vyom", nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@EnableAspectJAutoProxy
@PropertySource("classpath:application.properties")
public class ExampleConfiguration {

  @Bean
  public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer() {
    return new PropertySourcesPlaceholderConfigurer();
  }

  /**
   * When the context closes, stop shuts the server down. An IOException from start fails the whole
   * context.
   */
  @Bean(destroyMethod = "stop")
  public RemoteServiceStandIn remoteServiceStandIn(@Value("${standin.port}") int port)
      throws IOException {
    return new RemoteServiceStandIn(port).start();
  }

  @Bean
  public TransportService transportService() {
    return new TransportService();
  }

  /** The host's meter registry, joined to micrometer's global one that the metric managers use. */
  @Bean
  public MeterRegistry meterRegistry() {
    SimpleMeterRegistry registry = new SimpleMeterRegistry();
    // Meters created through the global Metrics facade are recorded in this registry as well.
    Metrics.addRegistry(registry);
    return registry;
  }

  @Bean
  public ExecutionTimeLoggerAspect executionTimeLoggerAspect() {
    return new ExecutionTimeLoggerAspect();
  }

  // Payment common: what the host hands in: the S3, mail and Elasticsearch clients of the
  // platform (stand-ins here), and the clients' credentials for the authentication interceptor.
  @Bean("AWSS3Service")
  public S3Service awsS3Service(@Value("${aws.s3.localDir}") String localDir) {
    return new S3Service(localDir);
  }

  @Bean
  public MailClientService mailClientService() {
    return new MailClientService();
  }

  @Bean
  public ElasticSearchService elasticSearchService(@Value("${elasticsearch.url}") String url) {
    return new ElasticSearchService(url);
  }

  @Autowired
  void authProperties(
      @Value("#{${client.auth.passwords}}") Map<RequestSourceEnum, String> passwords,
      @Value("#{${client.auth.secretKeys}}") Map<RequestSourceEnum, String> secretKeys) {
    AuthProperties.clientPasswordMap = passwords;
    AuthProperties.clientSecretKeyMap = secretKeys;
  }
}
