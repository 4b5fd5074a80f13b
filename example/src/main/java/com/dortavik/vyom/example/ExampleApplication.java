package com.dortavik.vyom.example;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.service.CouponClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.InvoiceInputDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.service.InvoiceServiceClient;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.standin.RemoteServiceStandIn;

import java.util.Set;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The start: builds the context, answers a few calls on the stand-in server, makes them through the
 * libraries and prints what came back.
 */
public class ExampleApplication {

  public static void main(String[] args) throws Exception {
    try (AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(ExampleConfiguration.class)) {
      RemoteServiceStandIn standIn = context.getBean(RemoteServiceStandIn.class);
      System.out.println("Beans created: " + context.getBeanDefinitionCount());
      System.out.println("Stand-in server: " + standIn.url());
      // Each part of the build adds one short call here: set the answer, call, print.

      // Clients (001-006): the host registers the QR client on its URL, then creates a QR.
      DortavikQrClient qrClient = context.getBean(DortavikQrClient.class);
      qrClient.registerWebServiceUrl(context.getEnvironment().getProperty("dortavik.client.url"),
          context.getEnvironment().getProperty("dortavik.client.source"),
          context.getEnvironment().getProperty("dortavik.client.password"));
      standIn.answer("/api/v1/qr/create", "{\"qrId\":\"q-77\",\"status\":\"INITIATED\"}");
      System.out.println("QR created: " + qrClient.createQr(DortavikQRRequestDto.builder()
          .clientTransactionId("QR-1").amount(500).customerName("Asha").description("fuel").build(),
          ClientEnum.ZOOM));

      // Payment client (020-138): the host registers the invoice client, then creates an invoice.
      InvoiceServiceClient invoiceClient = context.getBean(InvoiceServiceClient.class);
      invoiceClient.registerWebServiceUrl(context.getEnvironment().getProperty("invoice.service.url"));
      standIn.answer("/api/v1/invoice/create", "{\"invoiceUrl\":\"" + standIn.url()
          + "/invoices/IN-1.pdf\",\"invoiceNumber\":\"IN-1\"}");
      InvoiceInputDto invoiceInput = new InvoiceInputDto();
      invoiceInput.setBookingId("BK-1");
      invoiceInput.setTotalAmount(12000);
      System.out.println("Invoice created: " + invoiceClient.createInvoice(invoiceInput));

      // Payment client (020-138): the supply wallet client takes its host from the settings.
      SupplyWalletClient supplyWalletClient = context.getBean(SupplyWalletClient.class);
      standIn.answer("/fe/wallet/balance",
          "{\"balance\":250.50,\"balanceDisplayValue\":\"Rs 250.50\"}");
      System.out.println("Supply wallet balance: "
          + supplyWalletClient.getBalance("U-1", ClientEnum.SUPPLY));

      // Incentive client (007-015): the host registers the coupon client, then asks for coupons.
      CouponClient couponClient = context.getBean(CouponClient.class);
      couponClient.registerWebServiceUrl(context.getEnvironment().getProperty("incentive.client.url"),
          RequestSourceEnum.valueOf(context.getEnvironment().getProperty("incentive.client.source")),
          context.getEnvironment().getProperty("incentive.client.password"),
          context.getEnvironment().getProperty("incentive.client.secretKey"));
      standIn.answer("/api/coupon/recommend", "{\"recommendations\":{\"11\":[{\"couponId\":\"C1\","
          + "\"incentiveInfo\":{\"totalIncentive\":300,\"incentivesByEvents\":{}},\"couponUi\":"
          + "{\"title\":\"Fuel bonus\",\"summary\":[],\"notes\":[]}}]}}");
      System.out.println("Coupons recommended: " + couponClient.getCouponRecommendations(
          new CouponRecommendationRequest(7, "9000000001", Set.of(11L))));
    }
  }
}
