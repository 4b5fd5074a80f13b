/*
 * Pairs a list of wallet NEFT status records with a collection of files; Lombok generates the
 * accessors.
 */
package com.dortavik.vyom.payment.client.dto.common;

import java.io.File;
import java.util.Collection;
import java.util.List;
import lombok.Data;

@Data
public class NeftWalletPaymentStatusCollectionDto {

  private List<NeftWalletPaymentStatusDto> neftPaymentStatusDtoList;
  private Collection<File> files;

}
