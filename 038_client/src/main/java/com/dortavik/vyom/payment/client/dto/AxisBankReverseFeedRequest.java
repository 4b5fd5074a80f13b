package com.dortavik.vyom.payment.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * The outer wrapper has no ignoreUnknown setting, so how unknown top-level keys are handled
 * depends on the ObjectMapper configuration, unlike the entries below.
 */
@NoArgsConstructor
@Data
@Slf4j
public class AxisBankReverseFeedRequest {

	@NotNull
	@JsonProperty("ReverseFeed_V2")
	private List<AxisBankReverseFeedParam> request;

	/**
	 * Extra keys in an entry are dropped instead of failing deserialization. Amount and date stay
	 * as the raw strings received; nothing here parses them.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@NoArgsConstructor
	@Data
	public static class AxisBankReverseFeedParam {

		/*
		 * Unique field to identify the transaction
		 */
		@NotNull
		@JsonProperty("CUSTOMER_UNIQUE_NO")
		private String customerUniqueRefNum;

		/*
		 * Unique Code to identify the Corporate
		 */
		@NotNull
		@JsonProperty("CORP_CODE")
		private String corporateCode;

		/*
		 * Product code as given by Axis Bank
		 */
		@JsonProperty("PRODUCT_CODE")
		private String productCode;

		/*
		 * Status code as given by Axis Bank
		 */
		@NotNull
		@JsonProperty("STATUS_CODE")
		private String statusCode;
		
		/*
		 * Additional Message  
		 * e.g. Error Message if any or Additional message
		 */
		@JsonProperty("STATUS_DESCRIPTION")
		private String statusDesc;
		
		/*
		 * Batch number of the transaction
		 */
		@JsonProperty("BATCH_NO")
		private String batchNum;
		
		/*
		 * Vendor code for Corporate's internal reference 	 
		 */
		@JsonProperty("VENDOR_CODE")
		private String vendorCode;
		
		/*
		 * Date and time of transaction
		 */
		@JsonProperty("TRANSACTION_VALUE_DATE")
		private String transactionDate;
		
		/*
		 * Axis bank reference number for the transaction
		 */
		@NotNull
		@JsonProperty("BANK_REFERENCE_NUMBER")
		private String bankReferenceNum;
		
		/*
		 * Transfer Amount for the transaction
		 */
		@JsonProperty("AMOUNT")
		private String transAmount;
		
		/*
		 * Account number of the Corporate
		 */
		@JsonProperty("CORP_ACC_NO")
		private String corporateAccNum;
		
		/*
		 * IFSC code of the Corporate bank account
		 */
		@JsonProperty("CORP_IFSC_CODE")
		private String corporateIfscCode;
		
		/*
		 * Beneficiary Account number in which transfer has taken place
		 */
		@JsonProperty("BENE_ACC_NO")
		private String beneficiaryAccNum;
		
		/*
		 * Client Batch No
		 */
		@JsonProperty("CLIENT_BATCH_NO")
		private String clientBatchNum;
		
		/*
		 * UTR No for the transaction
		 */
		@JsonProperty("TRANSACTION_UTR_NO")
		private String transactionUtrNum;

	}
}
