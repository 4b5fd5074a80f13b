/*
 * Checks that the invoice client, once pointed at standIn, posts a booking's input as JSON and
 * maps the JSON answer into an InvoiceOutputDto. Each test first tells standIn what to answer on a
 * path, then makes the call, then inspects both the request standIn recorded and the returned
 * object. The second test repeats this for four more invoice kinds, each with its own path.
 */
package com.dortavik.vyom.cash;

import com.dortavik.vyom.AbstractContextTest;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.response.InvoiceOutputDto;
import com.dortavik.vyom.payment.client.service.InvoiceServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.standin.RemoteServiceStandIn.Request;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InvoiceServiceClientTest extends AbstractContextTest {

  /**
   * Canned answer shared by both tests; it has no finalInvoiceUrl key, so that field is expected
   * to come back null after mapping.
   */
  private static final String INVOICE = "{\"invoiceUrl\":\"http://i/1.pdf\",\"invoiceNumber\":\"IN1\"}";

  @Autowired
  private InvoiceServiceClient client;

  @BeforeEach
  void register() {
    // Runs before every test so the client sends to standIn's address rather than to any
    // configured service.
    client.registerWebServiceUrl(standIn.url());
  }

  private static InvoiceInputDto input() {
    InvoiceInputDto input = new InvoiceInputDto();
    input.setBookingId("BK1");
    input.setTotalAmount(12000);
    input.setAdvancePercentage(90.0);
    return input;
  }

  @Test
  void createInvoicePostsTheBookingAndReadsTheInvoice() throws Exception {
    standIn.answer("/api/v1/invoice/create", INVOICE);

    InvoiceOutputDto invoice = client.createInvoice(input());

    Request request = sent("POST", "/api/v1/invoice/create");
    // Each field is read back from the recorded body, so renaming or dropping a property in the
    // request DTO fails here.
    assertThat(json(request.body).get("bookingId").asText()).isEqualTo("BK1");
    assertThat(json(request.body).get("totalAmount").asInt()).isEqualTo(12000);
    assertThat(json(request.body).get("advancePercentage").asDouble()).isEqualTo(90.0);
    assertThat(invoice.getInvoiceUrl()).isEqualTo("http://i/1.pdf");
    assertThat(invoice.getInvoiceNumber()).isEqualTo("IN1");
    assertThat(invoice.getFinalInvoiceUrl()).isNull();
  }

  /** The other kinds of invoice: each posts the same input to its own path. */
  @Test
  void everyKindOfInvoiceHasItsOwnPath() throws Exception {
    // The four entries pair each path with the matching create method; Map.of fixes no iteration
    // order, so every pass must stand on its own.
    Map<String, InvoiceCall> calls = Map.of(
        "/api/v1/invoice/advance", client::createAdvanceInvoice,
        "/api/v1/invoice/proforma", client::createProformaInvoice,
        "/api/v1/invoice/balance", client::createBalanceInvoice,
        "/api/v1/invoice/final/201819", client::createFinal201819Invoice);
    for (Map.Entry<String, InvoiceCall> call : calls.entrySet()) {
      // Resetting standIn at the top of each pass keeps the previous path's answer and request out
      // of this pass.
      standIn.reset();
      // The invoice number in the answer becomes the path itself, e.g. "/api/v1/invoice/advance",
      // so the check below proves the answer was read from the path the method posted to.
      standIn.answer(call.getKey(), INVOICE.replace("IN1", call.getKey()));

      InvoiceOutputDto invoice = call.getValue().create(input());

      assertThat(json(sent("POST", call.getKey()).body).get("bookingId").asText()).isEqualTo("BK1");
      assertThat(invoice.getInvoiceNumber()).isEqualTo(call.getKey());
    }
  }

  /**
   * Shaped like each create method so method references fit in one map; declaring
   * TransportException lets references to methods that throw it compile.
   */
  interface InvoiceCall {
    InvoiceOutputDto create(InvoiceInputDto input) throws TransportException;
  }
}
