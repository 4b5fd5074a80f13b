/*
 * Scores a payment route from transaction counts by turning its success rate, TAT rate and
 * optionally its bluff rate into best, average or low scores, multiplying each by a configured
 * weight and summing them. The three public methods differ only in which weight set they pick:
 * bank-PG short term, bank-PG long term, or PG long term, the last being the only one that
 * includes bluff counts. Every threshold, weight and score level comes from DynamicRoutingConfig.
 */
package com.dortavik.vyom.payment.common.dynamicrouting;

import com.dortavik.vyom.payment.common.dynamicrouting.config.DynamicRoutingConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DynamicRoutingScoreUtils {
  @Autowired private DynamicRoutingConfig dynamicRoutingConfig;

  public Long getBankPgShortTermOverallScore(
      Long totalTransactionsCount,
      Long successfulTransactionsCount,
      Long expectedTatTransactionsCount) {
    return getOverallScore(
        totalTransactionsCount,
        successfulTransactionsCount,
        expectedTatTransactionsCount,
        null,
        true);
  }

  public Long getBankPgLongTermOverallScore(
      Long totalTransactionsCount,
      Long successfulTransactionsCount,
      Long expectedTatTransactionsCount) {
    return getOverallScore(
        totalTransactionsCount,
        successfulTransactionsCount,
        expectedTatTransactionsCount,
        null,
        false);
  }

  public Long getPgLongTermOverallScore(
      Long totalTransactionsCount,
      Long successfulTransactionsCount,
      Long expectedTatTransactionsCount,
      Long bluffTransactionsCount) {
    return getOverallScore(
        totalTransactionsCount,
        successfulTransactionsCount,
        expectedTatTransactionsCount,
        bluffTransactionsCount,
        false);
  }

  /**
   * A null bluff count selects the bank-PG weights and then reads isBankPgShortTerm to pick short
   * or long term; a non-null bluff count selects the PG long-term weights and ignores the flag. A
   * null total, success or TAT count fails on unboxing.
   */
  private Long getOverallScore(
      Long totalTransactionsCount,
      Long successfulTransactionsCount,
      Long expectedTatTransactionsCount,
      Long bluffTransactionsCount,
      Boolean isBankPgShortTerm) {
    Long bluffWeightMultiplier = 0l;
    Long srWeightMultiplier;
    Long tatWeightMultiplier;
    if (bluffTransactionsCount == null) {
      if (isBankPgShortTerm) {
        srWeightMultiplier = dynamicRoutingConfig.getBankPgShortTermSrWeight();
        tatWeightMultiplier = dynamicRoutingConfig.getBankPgShortTermTatWeight();
      } else {
        srWeightMultiplier = dynamicRoutingConfig.getBankPgLongTermSrWeight();
        tatWeightMultiplier = dynamicRoutingConfig.getBankPgLongTermTatWeight();
      }
    } else {
      srWeightMultiplier = dynamicRoutingConfig.getPgLongTermSrWeight();
      tatWeightMultiplier = dynamicRoutingConfig.getPgLongTermTatWeight();
      bluffWeightMultiplier = dynamicRoutingConfig.getPgLongTermBluffWeight();
    }

    Long bluffScoreValue = 0l;
    Long srScoreValue;
    Long tatScoreValue;
    // With no transactions the rates cannot be computed, so each part takes the average score,
    // which also avoids dividing by zero. Example: average 5, SR weight 3 and TAT weight 2 give 15
    // + 10 = 25.
    if (totalTransactionsCount == 0) {
      srScoreValue = dynamicRoutingConfig.getAverageScore() * srWeightMultiplier;
      tatScoreValue = dynamicRoutingConfig.getAverageScore() * tatWeightMultiplier;
      if (bluffTransactionsCount != null)
        bluffScoreValue = dynamicRoutingConfig.getAverageScore() * bluffWeightMultiplier;
    } else {
      Long successRateScore =
          getSuccessRateScore(totalTransactionsCount, successfulTransactionsCount);
      Long tatScore = getTatScore(totalTransactionsCount, expectedTatTransactionsCount);
      srScoreValue = successRateScore * srWeightMultiplier;
      tatScoreValue = tatScore * tatWeightMultiplier;
      if (bluffTransactionsCount != null) {
        Long bluffScore = getBluffScore(totalTransactionsCount, bluffTransactionsCount);
        bluffScoreValue = bluffScore * bluffWeightMultiplier;
      }
    }
    return srScoreValue + tatScoreValue + bluffScoreValue;
  }

  private Long getSuccessRateScore(Long totalTransactionsCount, Long successfulTransactionsCount) {
    // Integer division truncates: 199 successes out of 200 gives 99, not 99.5, so it misses an
    // upper threshold of 100. Both thresholds are inclusive lower bounds.
    Long successRate = ((successfulTransactionsCount * 100) / totalTransactionsCount);
    if (successRate >= dynamicRoutingConfig.getSuccessRateUpperThresholdPercentage()) {
      return dynamicRoutingConfig.getBestScore();
    } else if (successRate >= dynamicRoutingConfig.getSuccessRateLowerThresholdPercentage()) {
      return dynamicRoutingConfig.getAverageScore();
    } else {
      return dynamicRoutingConfig.getLowScore();
    }
  }

  private Long getTatScore(Long totalTransactionsCount, Long expectedTatTransactionsCount) {
    // Same truncating percentage and inclusive bands as the success rate.
    Long tatPercentage = ((expectedTatTransactionsCount * 100) / totalTransactionsCount);
    if (tatPercentage >= dynamicRoutingConfig.getTatUpperThresholdPercentage()) {
      return dynamicRoutingConfig.getBestScore();
    } else if (tatPercentage >= dynamicRoutingConfig.getTatLowerThresholdPercentage()) {
      return dynamicRoutingConfig.getAverageScore();
    } else {
      return dynamicRoutingConfig.getLowScore();
    }
  }

  private Long getBluffScore(Long totalTransactionsCount, Long bluffTransactionsCount) {
    Long bluffPercentage = ((bluffTransactionsCount * 100) / totalTransactionsCount);
    // A zero bluff count always scores best; otherwise a percentage below the lower threshold
    // scores average and the rest score low, so here a lower percentage is better. Example: 3 of
    // 200 truncates to 1%, which scores average when the threshold is 2.
    if (bluffTransactionsCount == 0) {
      return dynamicRoutingConfig.getBestScore();
    } else if (bluffPercentage < dynamicRoutingConfig.getBluffLowerThresholdPercentage()) {
      return dynamicRoutingConfig.getAverageScore();
    } else {
      return dynamicRoutingConfig.getLowScore();
    }
  }
}
