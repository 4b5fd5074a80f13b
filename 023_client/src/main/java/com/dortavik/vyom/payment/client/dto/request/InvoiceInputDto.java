/*
 * Holds the input values for one invoice as a mutable data carrier: whole-number amounts, a
 * percentage, and text for the client, booking, route, truck, driver and invoice numbers. It is
 * built either empty and then filled through the Lombok setters, or all at once through the
 * 33-argument constructor. Nothing here computes, checks or relates the values; every field is a
 * boxed or reference type and may be null.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's generated equals and hashCode cover only the fields declared here, so two instances
 * that differ only in inherited BaseRequestDTO state compare equal.
 */
@Data
@NoArgsConstructor
public class InvoiceInputDto extends BaseRequestDTO {

	/**
	 * Amounts are boxed Integers, so null (never set) stays distinct from 0, and no fractional
	 * part can be held.
	 */
	private Integer vyomRate;
	private Integer advance;
	private Integer balance;
	private Integer convenienceFee;
	/**
	 * The only Double field; it is stored as given and is not derived from advance and
	 * totalAmount, so it may disagree with them.
	 */
	private Double advancePercentage;
	private Integer totalAmount;
	private Integer bonus;
	private String clientName;
	private String clientGstin;
	private String bookingId;
	private String truckType;
	private String truckLength;
	private String truckCapacity;
	private String material;
	private String fromCity;
	private String fromDistrict;
	private String toCity;
	private String toDistrict;
	private String truckerName;
	private String supplierPan;
	private String supplierPhone;
	private String truckNumber;
	private String driverName;
	private String driverNumber;
	private Integer podCharges;
	private Integer balancePaid;
	private String invoiceNumber;
	private String balanceInvoiceNumber;
	private Integer detention;
	private Integer loadingUnloading;
	private Integer damage;
	private Integer tds;
	private Integer other;

	/**
	 * The names must follow the parameter order exactly; swapping "advance" and "balance" would
	 * still compile, since both are Integer, yet bind each value to the other property.
	 */
	@ConstructorProperties({"vyomRate", "advance", "balance", "convenienceFee", "advancePercentage", "totalAmount",
			"bonus", "clientName", "clientGstin", "bookingId", "truckType", "truckLength", "truckCapacity", "material",
			"fromCity", "fromDistrict", "toCity", "toDistrict", "truckerName", "supplierPan", "supplierPhone",
			"truckNumber", "driverName", "driverNumber", "podCharges", "balancePaid", "invoiceNumber",
			"balanceInvoiceNumber", "detention", "loadingUnloading", "damage", "tds", "other"})
	public InvoiceInputDto(final Integer vyomRate, final Integer advance, final Integer balance,
			final Integer convenienceFee, final Double advancePercentage, final Integer totalAmount,
			final Integer bonus, final String clientName, final String clientGstin, final String bookingId,
			final String truckType, final String truckLength, final String truckCapacity, final String material,
			final String fromCity, final String fromDistrict, final String toCity, final String toDistrict,
			final String truckerName, final String supplierPan, final String supplierPhone, final String truckNumber,
			final String driverName, final String driverNumber, final Integer podCharges, final Integer balancePaid,
			final String invoiceNumber, final String balanceInvoiceNumber, final Integer detention,
			final Integer loadingUnloading, final Integer damage, final Integer tds, final Integer other) {
		// Each argument is copied as passed, nulls included, with no defaults or validation.
		this.vyomRate = vyomRate;
		this.advance = advance;
		this.balance = balance;
		this.convenienceFee = convenienceFee;
		this.advancePercentage = advancePercentage;
		this.totalAmount = totalAmount;
		this.bonus = bonus;
		this.clientName = clientName;
		this.clientGstin = clientGstin;
		this.bookingId = bookingId;
		this.truckType = truckType;
		this.truckLength = truckLength;
		this.truckCapacity = truckCapacity;
		this.material = material;
		this.fromCity = fromCity;
		this.fromDistrict = fromDistrict;
		this.toCity = toCity;
		this.toDistrict = toDistrict;
		this.truckerName = truckerName;
		this.supplierPan = supplierPan;
		this.supplierPhone = supplierPhone;
		this.truckNumber = truckNumber;
		this.driverName = driverName;
		this.driverNumber = driverNumber;
		this.podCharges = podCharges;
		this.balancePaid = balancePaid;
		this.invoiceNumber = invoiceNumber;
		this.balanceInvoiceNumber = balanceInvoiceNumber;
		this.detention = detention;
		this.loadingUnloading = loadingUnloading;
		this.damage = damage;
		this.tds = tds;
		this.other = other;
	}

}
