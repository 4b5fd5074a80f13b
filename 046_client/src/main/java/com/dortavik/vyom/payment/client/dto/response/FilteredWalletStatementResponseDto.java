/*
 * Extends the wallet statement response with one required list of filtered transactions; equality
 * and hashing, set with callSuper false, ignore the inherited fields.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.request.SupplyWalletStatementResponseDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class FilteredWalletStatementResponseDto extends SupplyWalletStatementResponseDto {

  private static final long serialVersionUID = -731870454884554500L;

  /**
   * Validation rejects null, so an empty list is needed when no transaction matches.
   */
  @ApiModelProperty(required = true)
  @NotNull
  private List<TransactionFilterDto> filteredTransactions;
}
