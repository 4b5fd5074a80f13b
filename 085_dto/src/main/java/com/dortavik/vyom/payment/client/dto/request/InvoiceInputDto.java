/*
 * Request input for an invoice: amounts plus trip, truck, client and supplier details, with
 * Lombok-generated accessors, constructors, toString and equality.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class InvoiceInputDto extends BaseRequestDTO {
  private Integer vyomRate ;
  private Integer advance ;
  private Integer balance ;
  private Integer convenienceFee ;
  /**
   * Unlike the Integer amounts this is a Double, and no link between amounts is checked here.
   */
  private Double advancePercentage ;
  private Integer totalAmount ;
  private Integer bonus ;
  private String clientName;
  private String bookingId;
  private String truckType;
  private String truckLength;
  private String truckCapacity;
  private String fromCity;
  private String fromDistrict;
  private String toCity;
  private String toDistrict;
  private String truckerName;
  private String supplierPan;
  private String supplierPhone;
  private String truckNumber;
  private Integer podCharges;
  private String invoiceNumber;
  private String balanceInvoiceNumber;
}
