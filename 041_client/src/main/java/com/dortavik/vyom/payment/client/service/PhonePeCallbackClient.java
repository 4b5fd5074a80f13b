/*
 * Declares one call that forwards a server-to-server callback payload, with its X-VERIFY string,
 * for verification on behalf of a given client.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PhonePeS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PhonePeCallbackResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface PhonePeCallbackClient extends RegisterWebClient {
    /**
     * The shown implementation sends xVerifyString unchanged as the X-VERIFY request header.
     */
    PhonePeCallbackResponseDto verifyS2SCallback(String xVerifyString, PhonePeS2SRequestDto phonePeS2SRequestDto, ClientEnum clientEnum)
            throws TransportException, ServiceException;
}
