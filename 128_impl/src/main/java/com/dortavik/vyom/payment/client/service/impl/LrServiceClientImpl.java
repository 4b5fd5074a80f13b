/*
 * Registers the LR service root URL with the shared transport service, then posts
 * document-creation requests to it; registerWebServiceUrl must run before createLrDocs, which
 * builds its target from the webUrl field that registration sets.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.LrDocsRequestDto;
import com.dortavik.vyom.payment.client.dto.response.LrDocsResponseDto;
import com.dortavik.vyom.payment.client.service.LrServiceClient;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LrServiceClientImpl implements LrServiceClient {

	private static final String BASE_URL = "/api/v1";
	private static final String INITIALS = "api.lr";

	private String webUrl;

	@Autowired()
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String rootURL) {
		// A root of X becomes X/api/v1, so createLrDocs posts to X/api/v1/lr/docs/create.
		this.webUrl = rootURL + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
	}

	@Override
	public LrDocsResponseDto createLrDocs(LrDocsRequestDto lrDocsRequestDto) throws TransportException {
		// The same key passed at registration is passed again with each request.
		return transportService.executePost(webUrl + "/lr/docs/create", lrDocsRequestDto, null, LrDocsResponseDto.class,
				INITIALS);
	}
}
