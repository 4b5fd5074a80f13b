/*
 * Calls the S3 upload, e-mail and Elasticsearch services through the Spring context and checks
 * what reached the other side. That means files under the local bucket folder, the mail recorded
 * by MailClientService, and the requests recorded by standIn. Elasticsearch answers are set per
 * path with standIn.answer before each call, and the last recorded request is read right after it.
 */
package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.amazonS3.service.UploadToS3Service;
import com.dortavik.vyom.payment.common.elasticsearch.service.ExternalElasticSearchService;
import com.dortavik.vyom.payment.common.emailsender.EmailSenderService;
import com.vyom.athena.base.utils.Pair;
import com.vyom.notification.client.MailClientService;
import com.vyom.notification.client.dto.request.RawMailRequestDTO;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/** S3 upload, e-mail and Elasticsearch, each through the platform's client (stand-ins here). */
class PlatformServicesTest extends AbstractContextTest {

  @Autowired private UploadToS3Service uploadToS3Service;
  @Autowired private EmailSenderService emailSenderService;
  @Autowired private MailClientService mailClientService;
  @Autowired private ExternalElasticSearchService elasticSearchService;

  /**
   * Folder that holds the uploaded objects; the tests read it back to check what was stored.
   */
  @Value("${aws.s3.localDir}/${aws.s3.bucketName}")
  private Path bucket;

  @Test
  void uploadsToS3AndGivesTheObjectsUrl() {
    // The folder and name lose their space and '#': "recon 2024" and "bank#statement.csv" become
    // recon2024/bankstatement.csv, in both the URL and the stored path.
    String url = uploadToS3Service.uploadAndGetUrl("recon 2024", "bank#statement.csv", "1,1500");

    assertThat(url).isEqualTo(standIn.url() + "/s3/vyom-payments/recon2024/bankstatement.csv");
    assertThat(bucket.resolve("recon2024/bankstatement.csv")).hasContent("1,1500");
  }

  @Test
  void aFailedUploadGivesNoUrl() {
    // Makes taken/file a regular file, so the next upload needs a folder where a file already
    // stands.
    uploadToS3Service.uploadAndGetUrl("taken", "file", "a file");

    // "taken/file" is a file, so no object can be stored under it
    assertThat(uploadToS3Service.uploadAndGetUrl("taken/file", "inner", "x")).isNull();
    // The earlier object is still a regular file after the failed upload.
    assertThat(Paths.get(bucket.toString(), "taken", "file")).isRegularFile();
  }

  @Test
  void sendsAMailWithAttachmentsFromTheConfiguredSender() throws Exception {
    emailSenderService.sendEmailWithAttachment("ops@example.com", "Stuck payments",
        "<p>3 stuck</p>", "text/html", List.of(standIn.url() + "/s3/vyom-payments/r/a.csv"));

    List<RawMailRequestDTO> sent = mailClientService.sentMails();
    // The last recorded mail is the one this call sent.
    RawMailRequestDTO mail = sent.get(sent.size() - 1);
    // The sender comes from configuration; the call never passes it.
    assertThat(mail.getFromAddress()).isEqualTo("payments@example.com");
    assertThat(mail.getToAddress()).isEqualTo("ops@example.com");
    assertThat(mail.getSubject()).isEqualTo("Stuck payments");
    assertThat(mail.getMessageBody()).isEqualTo("<p>3 stuck</p>");
    assertThat(mail.getMimeType()).isEqualTo("text/html");
    assertThat(mail.getAttachmentUrls()).containsExactly(standIn.url() + "/s3/vyom-payments/r/a.csv");
  }

  @Test
  void indexesAndUpdatesDocumentsInElasticsearch() {
    standIn.answer("/elasticsearch/payments/_doc/TXN1", "{\"result\":\"created\"}");
    standIn.answer("/elasticsearch/payments/_doc/TXN1/_update", "{\"result\":\"updated\"}");
    standIn.answer("/elasticsearch/_bulk", "{\"errors\":false}");

    // The Pair supplies the id in the path and the document as the PUT body, with nothing wrapped
    // around it.
    Map<String, Object> added = elasticSearchService.addDocumentWithId("payments", "_doc",
        new Pair<>("TXN1", Map.of("amount", 1500)), Map.class);
    assertThat(added).containsEntry("result", "created");
    Request put = standIn.lastRequest();
    assertThat(put.method).isEqualTo("PUT");
    assertThat(put.body).isEqualTo("{\"amount\":1500}");

    Map<String, Object> updated = elasticSearchService.updateDocument("payments", "_doc", "TXN1",
        Map.of("status", "SUCCESS"), Map.class);
    assertThat(updated).containsEntry("result", "updated");
    // An update wraps the changed fields under "doc".
    assertThat(standIn.lastRequest().body).isEqualTo("{\"doc\":{\"status\":\"SUCCESS\"}}");

    // LinkedHashMap keeps insertion order, which the exact line order checked below relies on.
    Map<String, Object> documents = new LinkedHashMap<>();
    documents.put("TXN2", Map.of("amount", 10));
    documents.put("TXN3", Map.of("amount", 20));
    Map<String, Object> bulk =
        elasticSearchService.bulkAddDocumentsWithId("payments", "_doc", documents, Map.class);
    assertThat(bulk).containsEntry("errors", false);
    // The bulk body is newline-separated: for each document, an index action naming index, type
    // and id, followed by the document itself.
    assertThat(standIn.lastRequest().body.split("\n")).containsExactly(
        "{\"index\":{\"_index\":\"payments\",\"_type\":\"_doc\",\"_id\":\"TXN2\"}}",
        "{\"amount\":10}",
        "{\"index\":{\"_index\":\"payments\",\"_type\":\"_doc\",\"_id\":\"TXN3\"}}",
        "{\"amount\":20}");
  }

  @Test
  void anElasticsearchFailureGivesNull() {
    standIn.answer("/elasticsearch/payments/_doc/TXN1", 500, "{\"error\":\"shard failed\"}");

    // A 500 answer makes the service return null instead of throwing.
    assertThat(elasticSearchService.addDocumentWithId("payments", "_doc",
        new Pair<>("TXN1", Map.of("amount", 1500)), Map.class)).isNull();
    // Exactly one recorded request: the failed PUT is not sent again.
    assertThat(standIn.requests()).hasSize(1);
  }
}
