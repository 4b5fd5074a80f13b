/*
 * Wraps the cash-deposit endpoints under baseUrl + "/api/cash". validate, finalise and mailChallan
 * each POST their request DTO as the body. getCashDetail instead does a GET with tno as a query
 * parameter. Every call attaches authentication headers built from the inherited source, password
 * and secretKey, and passes INITIALS as the final argument. Each method builds its URL afresh and
 * keeps no state, so this class enforces no order between validate and finalise.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.CashDepositServiceClient;
import com.dortavik.vyom.payment.client.utils.HeaderUtils;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.springframework.stereotype.Service;

@Service
public class CashDepositServiceClientImpl extends RegisterWebClientImpl
    implements CashDepositServiceClient {

    private static final String CASH_API_PATH = "/api/cash";
    /**
     * Final argument of every transport call in this class.
     */
    private static final String INITIALS = "api.cash";

    /**
     * POSTs the request to ".../api/cash/validate" and deserialises the reply into
     * ValidateCashDepositResponseDto.
     */
    @Override
    public ValidateCashDepositResponseDto validate(ValidateCashDepositRequestDto validateCashDepositRequestDto)
        throws TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(CASH_API_PATH).append("/validate");
        return transportService.executePost(url.toString(), validateCashDepositRequestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            ValidateCashDepositResponseDto.class, INITIALS);
    }

    /**
     * POSTs to ".../api/cash/finalise"; no earlier validate call is checked here.
     */
    @Override
    public FinaliseCashDepositResponseDto finalise(FinaliseCashDepositRequestDto finaliseCashDepositRequestDto) throws
        TransportException, ServiceException, BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(CASH_API_PATH).append("/finalise");
        return transportService.executePost(url.toString(), finaliseCashDepositRequestDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            FinaliseCashDepositResponseDto.class, INITIALS);
    }

    /**
     * POSTs the challan input to ".../api/cash/mailchallan"; the caller gets back only the generic
     * BaseResponseDTO.
     */
    @Override
    public BaseResponseDTO mailChallan(CashChallanInputDto cashChallanInputDto) throws TransportException, ServiceException,
        BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(CASH_API_PATH).append("/mailchallan");
        return transportService.executePost(url.toString(), cashChallanInputDto,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            BaseResponseDTO.class, INITIALS);

    }

    /**
     * The one GET in this class: it reads details from ".../api/cash/details" rather than sending
     * a body.
     */
    @Override
    public PaymentDetailResponseDto getCashDetail(String tno) throws TransportException, ServiceException,
        BadPaddingException, InvalidKeyException, IllegalBlockSizeException {

        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append(CASH_API_PATH).append("/details");
        // tno is the single query parameter; a null tno is put into the map as-is.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("tno", tno);
        return transportService.executeGet(url.toString(), queryParams,
            HeaderUtils.getAuthenticationHeaders(source, password, secretKey),
            PaymentDetailResponseDto.class, INITIALS);

    }
}
