/*
 * Carries a FASTag payment as a queue message extending BasePubSubDto, with every field required
 * under bean validation; Lombok supplies accessors, both constructors and a toString that includes
 * the base fields.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class PaymentsFastagDto extends BasePubSubDto implements Serializable {

  @NotNull
  @Min(1)
  private BigDecimal amount;

  @NotNull
  private ClientEnum clientId;

  @NotNull
  private Integer userId;

  @NotNull
  private String transactionNumber;
}
