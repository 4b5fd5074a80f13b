package com.dortavik.vyom.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.payment.common.dynamicrouting.DynamicRoutingScoreUtils;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Scores of banks and gateways with the start's settings: weights bank-PG short term SR 6 / TAT
 * 20, long term SR 4 / TAT 16, PG long term SR 2 / TAT 2 / bluff 8; SR thresholds 70 and 60, TAT
 * 95 and 85, bluff 2 percent; scores best 100, average 10, low 1.
 */
class DynamicRoutingScoreUtilsTest extends AbstractContextTest {

  /**
   * The weights and thresholds come from the start's settings listed above. Changing those
   * settings changes every expected sum.
   */
  @Autowired private DynamicRoutingScoreUtils scores;

  @Test
  void scoresBanksAndGatewaysWithTheirWeights() {
    // 80 % success: best; 90 % in time: average
    assertThat(scores.getBankPgShortTermOverallScore(100L, 80L, 90L)).isEqualTo(100 * 6 + 10 * 20);
    assertThat(scores.getBankPgLongTermOverallScore(100L, 80L, 90L)).isEqualTo(100 * 4 + 10 * 16);
    // 65 % success: average; 96 % in time: best; 1 % bluffed: average
    assertThat(scores.getPgLongTermOverallScore(100L, 65L, 96L, 1L))
        .isEqualTo(10 * 2 + 100 * 2 + 10 * 8);
  }

  @Test
  void thresholdsAreInclusiveLowerBounds() {
    assertThat(scores.getBankPgShortTermOverallScore(100L, 70L, 95L)).isEqualTo(100 * 6 + 100 * 20);
    assertThat(scores.getBankPgShortTermOverallScore(100L, 60L, 85L)).isEqualTo(10 * 6 + 10 * 20);
    // Below both lower thresholds, each part scores low (1), which gives 6 + 20.
    assertThat(scores.getBankPgShortTermOverallScore(100L, 59L, 84L)).isEqualTo(6 + 20);
    // percentages are whole: 139 of 200 (69.5 %) and 189 of 200 (94.5 %) score average
    assertThat(scores.getBankPgShortTermOverallScore(200L, 139L, 189L)).isEqualTo(10 * 6 + 10 * 20);
  }

  @Test
  void bluffsScoreBestOnlyWhenNoneAndLowFromTheThreshold() {
    // With 0 % success and 0 % in time, those parts score low, while zero bluffs score best.
    assertThat(scores.getPgLongTermOverallScore(100L, 0L, 0L, 0L)).isEqualTo(2 + 2 + 100 * 8);
    // 2 % bluffed reaches the threshold, so the bluff part scores low.
    assertThat(scores.getPgLongTermOverallScore(100L, 0L, 0L, 2L)).isEqualTo(2 + 2 + 8);
    // 1 of 300 rounds down to 0 %, still average rather than best
    assertThat(scores.getPgLongTermOverallScore(300L, 0L, 0L, 1L)).isEqualTo(2 + 2 + 10 * 8);
  }

  @Test
  void withoutTransactionsEveryPartGetsTheAverageScore() {
    // With zero transactions every part scores average, and no percentage is divided by zero.
    assertThat(scores.getBankPgShortTermOverallScore(0L, 0L, 0L)).isEqualTo(10 * 6 + 10 * 20);
    assertThat(scores.getPgLongTermOverallScore(0L, 0L, 0L, 0L))
        .isEqualTo(10 * 2 + 10 * 2 + 10 * 8);
  }
}
