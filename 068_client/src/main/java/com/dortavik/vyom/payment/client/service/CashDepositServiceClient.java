/*
 * Contract for the cash deposit flow: a deposit is checked through validate, settled through
 * finalise, its challan is mailed, and its details are read back by cash id. The interface itself
 * enforces no order between validate and finalise. Each method declares transport, service and the
 * three javax.crypto exceptions, so callers must handle or rethrow all five.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CashDepositServiceClient extends RegisterWebClient {
  /**
   * Validation returns its own response type, distinct from the one finalise returns.
   */
  ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto validateCashDepositRequestDto)
    throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto finaliseCashDepositRequestDto)
    throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException;

  BaseResponseDTO mailChallan(CashChallanInputDto cashChallanInputDto)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;

  /**
   * Looks a deposit up by a String cash id and answers with a payment detail DTO rather than a
   * deposit-specific type.
   */
  PaymentDetailResponseDto getCashDetail(String cashId)
      throws TransportException, ServiceException, BadPaddingException, InvalidKeyException,
      IllegalBlockSizeException;
}
