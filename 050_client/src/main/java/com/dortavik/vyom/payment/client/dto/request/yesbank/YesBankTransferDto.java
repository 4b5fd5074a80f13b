/*
 * Builds the body of a fund-transfer request, with nested beneficiary objects serialized by
 * Jackson. Three fluent setters each fill one group of fields and return the same instance, so
 * calls chain in any order. transferType is left to its Lombok setter, since none of the fluent
 * setters assign it.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class YesBankTransferDto {

	private String version;
	private String uniqueRequestNo;
	private String appID;
	private String customerID;
	private String debitAccountNo;
	private Beneficiary beneficiary;
	private String transferType;
	private String transferCurrencyCode;
	private String transferAmount;
	private String remitterToBeneficiaryInfo;

	@NoArgsConstructor
	@Data
	public class Beneficiary {

		private BeneficiaryDetail beneficiaryDetail;

		public Beneficiary(String beneName, String beneAccNo, String beneIfsc, String email, String phoneNo,
				String mmid) {
			// Passes all six arguments straight to the detail constructor.
			beneficiaryDetail = new BeneficiaryDetail(beneName, beneAccNo, beneIfsc, email, phoneNo, mmid);
		}

		@Data
		@NoArgsConstructor
		public class BeneficiaryDetail {

			private BeneficiaryName beneficiaryName;
			private BeneficiaryAddress beneficiaryAddress;
			private BeneficiaryContact beneficiaryContact;
			private String beneficiaryAccountNo;
			private String beneficiaryIFSC;

			public BeneficiaryDetail(String beneName, String beneAccNo, String beneIfsc, String email, String phoneNo,
					String mmid) {
				beneficiaryName = new BeneficiaryName();
				beneficiaryName.setFullName(beneName);
				beneficiaryAccountNo = beneAccNo;
				beneficiaryIFSC = beneIfsc;

				beneficiaryContact = new BeneficiaryContact();
				// A null email becomes a fixed placeholder address; an empty string is kept as is.
				beneficiaryContact.setEmailId(email == null ? "dummypayments@mail.example" : email);
				beneficiaryContact.setMobileNo(phoneNo);

				// The address is always the fixed placeholder line with country IN, whatever the
				// inputs.
				beneficiaryAddress = new BeneficiaryAddress();
				beneficiaryAddress.setAddress1("dummy");
				beneficiaryAddress.setCountry("IN");

			}

			@Data
			public class BeneficiaryName {

				private String fullName;
			}

			@Data
			public class BeneficiaryAddress {

				private String address1;
				private String country;
			}

			@Data
			public class BeneficiaryContact {

				private String mobileNo;
				
				/**
				 * Serialized under the key emailID instead of the field name.
				 */
				@JsonProperty(value = "emailID")
				private String emailId;
			}
		}
	}

	/**
	 * Sets the account identity and debit account, leaving every other field untouched.
	 */
	public YesBankTransferDto setTransferDefaults(String version, String appID, String customerID, String accountNo) {
		this.version = version;
		this.appID = appID;
		this.customerID = customerID;
		this.debitAccountNo = accountNo;

		return this;
	}

	public YesBankTransferDto setTransactionDetails(String transactionNo, String transferAmount, String remitterInfo) {

		this.uniqueRequestNo = transactionNo;
		this.transferAmount = transferAmount;
		this.remitterToBeneficiaryInfo = remitterInfo;
		// Currency is always INR; transactionNo is sent as the uniqueRequestNo.
		this.transferCurrencyCode = "INR";
		return this;
	}

	public YesBankTransferDto setBeneficiaryDetails(String beneName, String beneAccNo, String beneIfsc, String email,
			String phoneNo, String mmid) {
		// Replaces any earlier beneficiary; the inner class is bound to this enclosing instance.
		beneficiary = new Beneficiary(beneName, beneAccNo, beneIfsc, email, phoneNo, mmid);
		return this;
	}
}
