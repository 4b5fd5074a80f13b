/*
 * Response body holding a list of string key/value pairs, which IfscServiceClientImpl uses for
 * bank, state, district and branch lists; unknown JSON fields are ignored on deserialization.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.StringKeyValuePair;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StringKeyValueListResponseDto extends BaseResponseDTO {
    List<StringKeyValuePair> stringKeyValuePairs;
}
