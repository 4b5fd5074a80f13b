/*
 * Carries a payment gateway's completion response, together with an int type and the calling
 * client, into the payment-completion flow. Equality and hashing cover all three fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Extra properties in the incoming JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentCompletePgDto {

  /**
   * A null or empty response is rejected, but only when a bean validator is run on this object.
   */
  @NotEmpty
  private String gatewayResponse;
  /**
   * A primitive, so it is 0 when the JSON omits it and can never be null.
   */
  private int type;
  private ClientEnum clientEnum;

  public PaymentCompletePgDto() {
  }

  public String getGatewayResponse() {
    return gatewayResponse;
  }

  public int getType() {
    return type;
  }

  public ClientEnum getClientEnum() {
    return clientEnum;
  }

  public void setGatewayResponse(final String gatewayResponse) {
    this.gatewayResponse = gatewayResponse;
  }

  public void setType(final int type) {
    this.type = type;
  }

  public void setClientEnum(final ClientEnum clientEnum) {
    this.clientEnum = clientEnum;
  }

  @Override
  public String toString() {
    return "PaymentCompletePgDto(gatewayResponse=" + this.getGatewayResponse() + ", type="
        + this.getType() + ", clientEnum=" + this.getClientEnum() + ")";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentCompletePgDto)) {
      return false;
    }
    final PaymentCompletePgDto other = (PaymentCompletePgDto) o;
    // A subclass that overrides canEqual can refuse equality with a plain instance, which keeps
    // equals symmetric across the hierarchy.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$gatewayResponse = this.getGatewayResponse();
    final Object other$gatewayResponse = other.getGatewayResponse();
    if (this$gatewayResponse == null ? other$gatewayResponse != null
        : !this$gatewayResponse.equals(other$gatewayResponse)) {
      return false;
    }
    if (this.getType() != other.getType()) {
      return false;
    }
    final Object this$clientEnum = this.getClientEnum();
    final Object other$clientEnum = other.getClientEnum();
    if (this$clientEnum == null ? other$clientEnum != null
        : !this$clientEnum.equals(other$clientEnum)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof PaymentCompletePgDto;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 59 and adds the next field, with 43 for a null. With both references
    // null and type 0: (1*59+43)=102, 102*59+0=6018, 6018*59+43=355105.
    final int PRIME = 59;
    int result = 1;
    final Object $gatewayResponse = this.getGatewayResponse();
    result = result * PRIME + ($gatewayResponse == null ? 43 : $gatewayResponse.hashCode());
    result = result * PRIME + this.getType();
    final Object $clientEnum = this.getClientEnum();
    result = result * PRIME + ($clientEnum == null ? 43 : $clientEnum.hashCode());
    return result;
  }
}
