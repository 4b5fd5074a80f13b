package com.dortavik.vyom.example;

import com.dortavik.vyom.client.service.qr.DortavikQrClient;
import com.dortavik.vyom.incentive.client.dto.request.CouponRecommendationRequest;
import com.dortavik.vyom.incentive.client.service.CouponClient;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.request.qr.DortavikQRRequestDto;
import com.dortavik.vyom.payment.client.service.PaymentLinkClient;
import com.dortavik.vyom.payment.client.service.SupplyWalletClient;
import com.dortavik.vyom.payment.common.amazonS3.service.UploadToS3Service;
import com.dortavik.vyom.payment.common.dynamicrouting.DynamicRoutingScoreUtils;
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

      // Clients (001-006): the host registers the QR client on its URL, then creates a QR.
      DortavikQrClient qrClient = context.getBean(DortavikQrClient.class);
      // Registration has to come before createQr. The values come from application.properties, and
      // Environment.getProperty gives null for a key that is absent.
      qrClient.registerWebServiceUrl(context.getEnvironment().getProperty("dortavik.client.url"),
          context.getEnvironment().getProperty("dortavik.client.source"),
          context.getEnvironment().getProperty("dortavik.client.password"));
      // Each answer is set before the call that requests its path.
      standIn.answer("/api/v1/qr/create", "{\"qrId\":\"q-77\",\"status\":\"INITIATED\"}");
      System.out.println("QR created: " + qrClient.createQr(DortavikQRRequestDto.builder()
          .clientTransactionId("QR-1").amount(500).customerName("Asha").description("fuel").build(),
          ClientEnum.ZOOM));

      // Payment client (020-138): the supply wallet client takes its host from the settings.
      SupplyWalletClient supplyWalletClient = context.getBean(SupplyWalletClient.class);
      standIn.answer("/fe/wallet/balance",
          "{\"balance\":250.50,\"balanceDisplayValue\":\"Rs 250.50\"}");
      System.out.println("Supply wallet balance: "
          + supplyWalletClient.getBalance("U-1", ClientEnum.SUPPLY));

      // Payment client (020-138): the host registers the payment link client, then creates a link.
      PaymentLinkClient paymentLinkClient = context.getBean(PaymentLinkClient.class);
      // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, and
      // NullPointerException when the property is absent.
      paymentLinkClient.registerWebServiceUrl(context.getEnvironment().getProperty("payment.client.url"),
          RequestSourceEnum.valueOf(context.getEnvironment().getProperty("payment.client.source")),
          context.getEnvironment().getProperty("payment.client.password"),
          context.getEnvironment().getProperty("payment.client.secretKey"));
      standIn.answer("/api/v1/paymentlink/create", "{\"transaction_id\":\"PL-1\",\"status\":"
          + "\"INITIATED\",\"payment_link_url\":\"" + standIn.url() + "/pay/PL-1\"}");
      System.out.println("Payment link created: " + paymentLinkClient.createPaymentLink(
          DortavikPaymentLinkRequestDto.builder().clientTransactionId("PL-1").amount(1200)
              .customerName("Asha").description("trip").paymentMode(GetPaymentMode.ANY).build(),
          ClientEnum.ZOOM, "zoom-pass"));

      // Incentive client (007-015): the host registers the coupon client, then asks for coupons.
      CouponClient couponClient = context.getBean(CouponClient.class);
      // As for the payment link client, a missing or unknown source property fails here, before
      // any call is made.
      couponClient.registerWebServiceUrl(context.getEnvironment().getProperty("incentive.client.url"),
          RequestSourceEnum.valueOf(context.getEnvironment().getProperty("incentive.client.source")),
          context.getEnvironment().getProperty("incentive.client.password"),
          context.getEnvironment().getProperty("incentive.client.secretKey"));
      // The recommendations map is keyed by "11", the same id as the 11L in the request below.
      standIn.answer("/api/coupon/recommend", "{\"recommendations\":{\"11\":[{\"couponId\":\"C1\","
          + "\"incentiveInfo\":{\"totalIncentive\":300,\"incentivesByEvents\":{}},\"couponUi\":"
          + "{\"title\":\"Fuel bonus\",\"summary\":[],\"notes\":[]}}]}}");
      System.out.println("Coupons recommended: " + couponClient.getCouponRecommendations(
          new CouponRecommendationRequest(7, "9000000001", Set.of(11L))));

      // Payment common (139-144): a report goes to S3 (its stand-in writes it under
      // aws.s3.localDir), and a bank's routing score is worked out from the settings' weights.
      System.out.println("Report uploaded: " + context.getBean(UploadToS3Service.class)
          .uploadAndGetUrl("recon", "statement.csv", "txn,amount\n1,1500\n"));
      // The arguments 100, 80 and 90 are what the printed label reads as 80 % success and 90 % in
      // time. The weights come from the settings.
      System.out.println("Bank routing score (80 % success, 90 % in time): " + context
          .getBean(DynamicRoutingScoreUtils.class).getBankPgShortTermOverallScore(100L, 80L, 90L));
    }
  }
}
