/*
 * Holds the tuning numbers for dynamic routing in one Spring configuration bean: seven weights,
 * three pairs of upper and lower percentage thresholds, three score levels, a short-term minimum
 * transaction count and an expected tat limit. Spring fills each Long field from a
 * dynamic.routing.* property when it creates the bean, and uses the default after the colon in the
 * placeholder when the property is absent. Callers read the values through the getters. The
 * setters can replace any value later on the same instance. equals, hashCode and toString all read
 * through the getters, so they reflect such replacements. No method here depends on another being
 * called first.
 */
package com.dortavik.vyom.payment.common.dynamicrouting.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DynamicRoutingConfig {

  /**
   * Weights, one property each; the key segments bankPg, pg, st, lt, tat, sr and bluff group them.
   * The defaults descend 20, 16, 8, 6, 4, 2, 2, and a deployment can override any single one
   * without changing the rest. A property value that cannot be converted to Long makes bean
   * creation fail, so a bad setting surfaces at startup rather than at first use.
   */
  @Value("${dynamic.routing.weight.bankPg.st.tat:20}")
  private Long bankPgShortTermTatWeight;

  @Value("${dynamic.routing.weight.bankPg.lt.tat:16}")
  private Long bankPgLongTermTatWeight;

  @Value("${dynamic.routing.weight.pg.lt.bluff:8}")
  private Long pgLongTermBluffWeight;

  @Value("${dynamic.routing.weight.bankPg.st.sr:6}")
  private Long bankPgShortTermSrWeight;

  @Value("${dynamic.routing.weight.bankPg.lt.sr:4}")
  private Long bankPgLongTermSrWeight;

  @Value("${dynamic.routing.weight.pg.lt.tat:2}")
  private Long pgLongTermTatWeight;

  @Value("${dynamic.routing.weight.pg.lt.sr:2}")
  private Long pgLongTermSrWeight;

  /**
   * Upper and lower percentage thresholds come in pairs for sr, tat and bluff. Each value is its
   * own property and can be overridden alone. The defaults are 70 and 60 for sr and 95 and 85 for
   * tat. Neither the placeholders nor the setters enforce a range, so whatever number is
   * configured is what callers receive.
   */
  @Value("${dynamic.routing.sr.percentage.upperThreshold:70}")
  private Long successRateUpperThresholdPercentage;

  @Value("${dynamic.routing.sr.percentage.lowerThreshold:60}")
  private Long successRateLowerThresholdPercentage;

  @Value("${dynamic.routing.tat.percentage.upperThreshold:95}")
  private Long tatUpperThresholdPercentage;

  @Value("${dynamic.routing.tat.percentage.lowerThreshold:85}")
  private Long tatLowerThresholdPercentage;

  @Value("${dynamic.routing.bluff.percentage.upperThreshold:0}")
  private Long bluffUpperThresholdPercentage;

  @Value("${dynamic.routing.bluff.percentage.lowerThreshold:2}")
  private Long bluffLowerThresholdPercentage;

  /**
   * Three score levels. Their defaults are 100, 10 and 1, which are a factor of ten apart.
   * Overriding one property leaves the other two at their own values.
   */
  @Value("${dynamic.routing.bestScore:100}")
  private Long bestScore;

  @Value("${dynamic.routing.averageScore:10}")
  private Long averageScore;

  @Value("${dynamic.routing.lowScore:1}")
  private Long lowScore;

  /**
   * The default is 10. This class only stores the count; whatever comparison uses it is done by
   * the caller.
   */
  @Value("${dynamic.routing.short.term.min.transactions:10}")
  private Long shortTermMinTotalTransactions;

  /**
   * The default is 3600000. The class attaches no unit to the number, so the property must be
   * written in whatever unit the reading code compares it against.
   */
  @Value("${dynamic.routing.expected.tat.limit:3600000}")
  private Long expectedTatLimit;

  /**
   * Each getter returns the injected value, or the value a setter stored last. Because every
   * placeholder carries a non-empty default, a missing property still produces a number here. A
   * null can come back if a setter was passed null.
   */
  public Long getBankPgShortTermTatWeight() {
    return bankPgShortTermTatWeight;
  }

  public Long getBankPgLongTermTatWeight() {
    return bankPgLongTermTatWeight;
  }

  public Long getPgLongTermBluffWeight() {
    return pgLongTermBluffWeight;
  }

  public Long getBankPgShortTermSrWeight() {
    return bankPgShortTermSrWeight;
  }

  public Long getBankPgLongTermSrWeight() {
    return bankPgLongTermSrWeight;
  }

  public Long getPgLongTermTatWeight() {
    return pgLongTermTatWeight;
  }

  public Long getPgLongTermSrWeight() {
    return pgLongTermSrWeight;
  }

  public Long getSuccessRateUpperThresholdPercentage() {
    return successRateUpperThresholdPercentage;
  }

  public Long getSuccessRateLowerThresholdPercentage() {
    return successRateLowerThresholdPercentage;
  }

  public Long getTatUpperThresholdPercentage() {
    return tatUpperThresholdPercentage;
  }

  public Long getTatLowerThresholdPercentage() {
    return tatLowerThresholdPercentage;
  }

  public Long getBluffUpperThresholdPercentage() {
    return bluffUpperThresholdPercentage;
  }

  public Long getBluffLowerThresholdPercentage() {
    return bluffLowerThresholdPercentage;
  }

  public Long getBestScore() {
    return bestScore;
  }

  public Long getAverageScore() {
    return averageScore;
  }

  public Long getLowScore() {
    return lowScore;
  }

  public Long getShortTermMinTotalTransactions() {
    return shortTermMinTotalTransactions;
  }

  public Long getExpectedTatLimit() {
    return expectedTatLimit;
  }

  /**
   * Each setter replaces one field on this instance with no range or null check, so negative
   * numbers, zero and null are stored as given. Spring keeps one instance of this bean by default,
   * so later getter calls through any reference to that instance return the new value.
   */
  public void setBankPgShortTermTatWeight(final Long bankPgShortTermTatWeight) {
    this.bankPgShortTermTatWeight = bankPgShortTermTatWeight;
  }

  public void setBankPgLongTermTatWeight(final Long bankPgLongTermTatWeight) {
    this.bankPgLongTermTatWeight = bankPgLongTermTatWeight;
  }

  public void setPgLongTermBluffWeight(final Long pgLongTermBluffWeight) {
    this.pgLongTermBluffWeight = pgLongTermBluffWeight;
  }

  public void setBankPgShortTermSrWeight(final Long bankPgShortTermSrWeight) {
    this.bankPgShortTermSrWeight = bankPgShortTermSrWeight;
  }

  public void setBankPgLongTermSrWeight(final Long bankPgLongTermSrWeight) {
    this.bankPgLongTermSrWeight = bankPgLongTermSrWeight;
  }

  public void setPgLongTermTatWeight(final Long pgLongTermTatWeight) {
    this.pgLongTermTatWeight = pgLongTermTatWeight;
  }

  public void setPgLongTermSrWeight(final Long pgLongTermSrWeight) {
    this.pgLongTermSrWeight = pgLongTermSrWeight;
  }

  public void setSuccessRateUpperThresholdPercentage(
      final Long successRateUpperThresholdPercentage) {
    this.successRateUpperThresholdPercentage = successRateUpperThresholdPercentage;
  }

  public void setSuccessRateLowerThresholdPercentage(
      final Long successRateLowerThresholdPercentage) {
    this.successRateLowerThresholdPercentage = successRateLowerThresholdPercentage;
  }

  public void setTatUpperThresholdPercentage(final Long tatUpperThresholdPercentage) {
    this.tatUpperThresholdPercentage = tatUpperThresholdPercentage;
  }

  public void setTatLowerThresholdPercentage(final Long tatLowerThresholdPercentage) {
    this.tatLowerThresholdPercentage = tatLowerThresholdPercentage;
  }

  public void setBluffUpperThresholdPercentage(final Long bluffUpperThresholdPercentage) {
    this.bluffUpperThresholdPercentage = bluffUpperThresholdPercentage;
  }

  public void setBluffLowerThresholdPercentage(final Long bluffLowerThresholdPercentage) {
    this.bluffLowerThresholdPercentage = bluffLowerThresholdPercentage;
  }

  public void setBestScore(final Long bestScore) {
    this.bestScore = bestScore;
  }

  public void setAverageScore(final Long averageScore) {
    this.averageScore = averageScore;
  }

  public void setLowScore(final Long lowScore) {
    this.lowScore = lowScore;
  }

  public void setShortTermMinTotalTransactions(final Long shortTermMinTotalTransactions) {
    this.shortTermMinTotalTransactions = shortTermMinTotalTransactions;
  }

  public void setExpectedTatLimit(final Long expectedTatLimit) {
    this.expectedTatLimit = expectedTatLimit;
  }

  /**
   * Two configs are equal when every one of the eighteen values matches pairwise, compared in
   * field declaration order. The method returns false at the first mismatch.
   */
  @Override
  public boolean equals(final Object o) {
    // A same-reference comparison returns true at once and skips all eighteen field checks.
    if (o == this) return true;
    // instanceof is used rather than an exact class check, so a subclass instance, such as one
    // Spring may generate for a @Configuration class, can still compare equal to a plain instance.
    if (!(o instanceof DynamicRoutingConfig)) return false;
    final DynamicRoutingConfig other = (DynamicRoutingConfig) o;
    // The other object gets a say through canEqual. A subclass that overrides canEqual to reject
    // plain instances then keeps equality symmetric: a.equals(b) and b.equals(a) both return false
    // rather than disagreeing.
    if (!other.canEqual((Object) this)) return false;
    // Values are read through the getters on both sides, not straight from the fields, so a
    // subclass that overrides a getter is compared by what it returns.
    final java.lang.Object this$bankPgShortTermTatWeight = this.getBankPgShortTermTatWeight();
    final java.lang.Object other$bankPgShortTermTatWeight = other.getBankPgShortTermTatWeight();
    // Two nulls count as equal, and a null against a non-null value does not. Otherwise
    // Long.equals compares numeric value, not identity. For example, two separately boxed weights
    // of 20 are equal here even when == on the Long objects would be false.
    if (this$bankPgShortTermTatWeight == null
        ? other$bankPgShortTermTatWeight != null
        : !this$bankPgShortTermTatWeight.equals(other$bankPgShortTermTatWeight)) return false;
    final java.lang.Object this$bankPgLongTermTatWeight = this.getBankPgLongTermTatWeight();
    final java.lang.Object other$bankPgLongTermTatWeight = other.getBankPgLongTermTatWeight();
    if (this$bankPgLongTermTatWeight == null
        ? other$bankPgLongTermTatWeight != null
        : !this$bankPgLongTermTatWeight.equals(other$bankPgLongTermTatWeight)) return false;
    final java.lang.Object this$pgLongTermBluffWeight = this.getPgLongTermBluffWeight();
    final java.lang.Object other$pgLongTermBluffWeight = other.getPgLongTermBluffWeight();
    if (this$pgLongTermBluffWeight == null
        ? other$pgLongTermBluffWeight != null
        : !this$pgLongTermBluffWeight.equals(other$pgLongTermBluffWeight)) return false;
    final java.lang.Object this$bankPgShortTermSrWeight = this.getBankPgShortTermSrWeight();
    final java.lang.Object other$bankPgShortTermSrWeight = other.getBankPgShortTermSrWeight();
    if (this$bankPgShortTermSrWeight == null
        ? other$bankPgShortTermSrWeight != null
        : !this$bankPgShortTermSrWeight.equals(other$bankPgShortTermSrWeight)) return false;
    final java.lang.Object this$bankPgLongTermSrWeight = this.getBankPgLongTermSrWeight();
    final java.lang.Object other$bankPgLongTermSrWeight = other.getBankPgLongTermSrWeight();
    if (this$bankPgLongTermSrWeight == null
        ? other$bankPgLongTermSrWeight != null
        : !this$bankPgLongTermSrWeight.equals(other$bankPgLongTermSrWeight)) return false;
    final java.lang.Object this$pgLongTermTatWeight = this.getPgLongTermTatWeight();
    final java.lang.Object other$pgLongTermTatWeight = other.getPgLongTermTatWeight();
    if (this$pgLongTermTatWeight == null
        ? other$pgLongTermTatWeight != null
        : !this$pgLongTermTatWeight.equals(other$pgLongTermTatWeight)) return false;
    final java.lang.Object this$pgLongTermSrWeight = this.getPgLongTermSrWeight();
    final java.lang.Object other$pgLongTermSrWeight = other.getPgLongTermSrWeight();
    if (this$pgLongTermSrWeight == null
        ? other$pgLongTermSrWeight != null
        : !this$pgLongTermSrWeight.equals(other$pgLongTermSrWeight)) return false;
    final java.lang.Object this$successRateUpperThresholdPercentage =
        this.getSuccessRateUpperThresholdPercentage();
    final java.lang.Object other$successRateUpperThresholdPercentage =
        other.getSuccessRateUpperThresholdPercentage();
    if (this$successRateUpperThresholdPercentage == null
        ? other$successRateUpperThresholdPercentage != null
        : !this$successRateUpperThresholdPercentage.equals(
            other$successRateUpperThresholdPercentage)) return false;
    final java.lang.Object this$successRateLowerThresholdPercentage =
        this.getSuccessRateLowerThresholdPercentage();
    final java.lang.Object other$successRateLowerThresholdPercentage =
        other.getSuccessRateLowerThresholdPercentage();
    if (this$successRateLowerThresholdPercentage == null
        ? other$successRateLowerThresholdPercentage != null
        : !this$successRateLowerThresholdPercentage.equals(
            other$successRateLowerThresholdPercentage)) return false;
    final java.lang.Object this$tatUpperThresholdPercentage = this.getTatUpperThresholdPercentage();
    final java.lang.Object other$tatUpperThresholdPercentage =
        other.getTatUpperThresholdPercentage();
    if (this$tatUpperThresholdPercentage == null
        ? other$tatUpperThresholdPercentage != null
        : !this$tatUpperThresholdPercentage.equals(other$tatUpperThresholdPercentage))
      return false;
    final java.lang.Object this$tatLowerThresholdPercentage = this.getTatLowerThresholdPercentage();
    final java.lang.Object other$tatLowerThresholdPercentage =
        other.getTatLowerThresholdPercentage();
    if (this$tatLowerThresholdPercentage == null
        ? other$tatLowerThresholdPercentage != null
        : !this$tatLowerThresholdPercentage.equals(other$tatLowerThresholdPercentage))
      return false;
    final java.lang.Object this$bluffUpperThresholdPercentage =
        this.getBluffUpperThresholdPercentage();
    final java.lang.Object other$bluffUpperThresholdPercentage =
        other.getBluffUpperThresholdPercentage();
    if (this$bluffUpperThresholdPercentage == null
        ? other$bluffUpperThresholdPercentage != null
        : !this$bluffUpperThresholdPercentage.equals(other$bluffUpperThresholdPercentage))
      return false;
    final java.lang.Object this$bluffLowerThresholdPercentage =
        this.getBluffLowerThresholdPercentage();
    final java.lang.Object other$bluffLowerThresholdPercentage =
        other.getBluffLowerThresholdPercentage();
    if (this$bluffLowerThresholdPercentage == null
        ? other$bluffLowerThresholdPercentage != null
        : !this$bluffLowerThresholdPercentage.equals(other$bluffLowerThresholdPercentage))
      return false;
    final java.lang.Object this$bestScore = this.getBestScore();
    final java.lang.Object other$bestScore = other.getBestScore();
    if (this$bestScore == null ? other$bestScore != null : !this$bestScore.equals(other$bestScore))
      return false;
    final java.lang.Object this$averageScore = this.getAverageScore();
    final java.lang.Object other$averageScore = other.getAverageScore();
    if (this$averageScore == null
        ? other$averageScore != null
        : !this$averageScore.equals(other$averageScore)) return false;
    final java.lang.Object this$lowScore = this.getLowScore();
    final java.lang.Object other$lowScore = other.getLowScore();
    if (this$lowScore == null ? other$lowScore != null : !this$lowScore.equals(other$lowScore))
      return false;
    final java.lang.Object this$shortTermMinTotalTransactions =
        this.getShortTermMinTotalTransactions();
    final java.lang.Object other$shortTermMinTotalTransactions =
        other.getShortTermMinTotalTransactions();
    if (this$shortTermMinTotalTransactions == null
        ? other$shortTermMinTotalTransactions != null
        : !this$shortTermMinTotalTransactions.equals(other$shortTermMinTotalTransactions))
      return false;
    final java.lang.Object this$expectedTatLimit = this.getExpectedTatLimit();
    final java.lang.Object other$expectedTatLimit = other.getExpectedTatLimit();
    if (this$expectedTatLimit == null
        ? other$expectedTatLimit != null
        : !this$expectedTatLimit.equals(other$expectedTatLimit)) return false;
    // Reached only when all eighteen pairs matched.
    return true;
  }

  /**
   * Returns true for this class and any subclass. Overriding it in a subclass is how that subclass
   * opts out of being equal to plain instances, because equals above checks it on the other
   * object.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof DynamicRoutingConfig;
  }

  /**
   * Folds the eighteen values into one int in the same order equals compares them, so equal
   * configs always get equal hash codes. Reordering the steps changes the result for the same
   * values.
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running result by 59 before adding the next value's hash. A null
    // value adds 43 instead of calling hashCode, so nulls cannot throw here.
    final int PRIME = 59;
    int result = 1;
    final java.lang.Object $bankPgShortTermTatWeight = this.getBankPgShortTermTatWeight();
    // With the defaults, Long.hashCode of a small positive value is the value itself. The first
    // step gives 1 * 59 + 20 = 79, and the second gives 79 * 59 + 16 = 4661 + 16 = 4677.
    result =
        result * PRIME + ($bankPgShortTermTatWeight == null ? 43 : $bankPgShortTermTatWeight.hashCode());
    final java.lang.Object $bankPgLongTermTatWeight = this.getBankPgLongTermTatWeight();
    result =
        result * PRIME + ($bankPgLongTermTatWeight == null ? 43 : $bankPgLongTermTatWeight.hashCode());
    final java.lang.Object $pgLongTermBluffWeight = this.getPgLongTermBluffWeight();
    result =
        result * PRIME + ($pgLongTermBluffWeight == null ? 43 : $pgLongTermBluffWeight.hashCode());
    final java.lang.Object $bankPgShortTermSrWeight = this.getBankPgShortTermSrWeight();
    result =
        result * PRIME + ($bankPgShortTermSrWeight == null ? 43 : $bankPgShortTermSrWeight.hashCode());
    final java.lang.Object $bankPgLongTermSrWeight = this.getBankPgLongTermSrWeight();
    result =
        result * PRIME + ($bankPgLongTermSrWeight == null ? 43 : $bankPgLongTermSrWeight.hashCode());
    final java.lang.Object $pgLongTermTatWeight = this.getPgLongTermTatWeight();
    result =
        result * PRIME + ($pgLongTermTatWeight == null ? 43 : $pgLongTermTatWeight.hashCode());
    final java.lang.Object $pgLongTermSrWeight = this.getPgLongTermSrWeight();
    result =
        result * PRIME + ($pgLongTermSrWeight == null ? 43 : $pgLongTermSrWeight.hashCode());
    final java.lang.Object $successRateUpperThresholdPercentage =
        this.getSuccessRateUpperThresholdPercentage();
    result =
        result * PRIME + ($successRateUpperThresholdPercentage == null ? 43 : $successRateUpperThresholdPercentage.hashCode());
    final java.lang.Object $successRateLowerThresholdPercentage =
        this.getSuccessRateLowerThresholdPercentage();
    result =
        result * PRIME + ($successRateLowerThresholdPercentage == null ? 43 : $successRateLowerThresholdPercentage.hashCode());
    final java.lang.Object $tatUpperThresholdPercentage = this.getTatUpperThresholdPercentage();
    result =
        result * PRIME + ($tatUpperThresholdPercentage == null ? 43 : $tatUpperThresholdPercentage.hashCode());
    final java.lang.Object $tatLowerThresholdPercentage = this.getTatLowerThresholdPercentage();
    result =
        result * PRIME + ($tatLowerThresholdPercentage == null ? 43 : $tatLowerThresholdPercentage.hashCode());
    final java.lang.Object $bluffUpperThresholdPercentage = this.getBluffUpperThresholdPercentage();
    result =
        result * PRIME + ($bluffUpperThresholdPercentage == null ? 43 : $bluffUpperThresholdPercentage
            .hashCode());
    final java.lang.Object $bluffLowerThresholdPercentage = this.getBluffLowerThresholdPercentage();
    result =
        result * PRIME + ($bluffLowerThresholdPercentage == null ? 43 : $bluffLowerThresholdPercentage
            .hashCode());
    final java.lang.Object $bestScore = this.getBestScore();
    result = result * PRIME + ($bestScore == null ? 43 : $bestScore.hashCode());
    final java.lang.Object $averageScore = this.getAverageScore();
    result = result * PRIME + ($averageScore == null ? 43 : $averageScore.hashCode());
    final java.lang.Object $lowScore = this.getLowScore();
    result = result * PRIME + ($lowScore == null ? 43 : $lowScore.hashCode());
    final java.lang.Object $shortTermMinTotalTransactions =
        this.getShortTermMinTotalTransactions();
    result =
        result * PRIME + ($shortTermMinTotalTransactions == null ? 43 : $shortTermMinTotalTransactions
            .hashCode());
    final java.lang.Object $expectedTatLimit = this.getExpectedTatLimit();
    result = result * PRIME + ($expectedTatLimit == null ? 43 : $expectedTatLimit.hashCode());
    // After eighteen multiplications the int overflows and wraps around silently, as Java int
    // arithmetic does. Only consistency with equals matters here, not the size of the number.
    return result;
  }

  /**
   * Lists every value as name=value in declaration order, through the same getters. A null value
   * prints as the text null rather than throwing, because string concatenation converts it that
   * way.
   */
  @Override
  public String toString() {
    return "DynamicRoutingConfig(bankPgShortTermTatWeight="
        + this.getBankPgShortTermTatWeight()
        + ", bankPgLongTermTatWeight="
        + this.getBankPgLongTermTatWeight()
        + ", pgLongTermBluffWeight="
        + this.getPgLongTermBluffWeight()
        + ", bankPgShortTermSrWeight="
        + this.getBankPgShortTermSrWeight()
        + ", bankPgLongTermSrWeight="
        + this.getBankPgLongTermSrWeight()
        + ", pgLongTermTatWeight="
        + this.getPgLongTermTatWeight()
        + ", pgLongTermSrWeight="
        + this.getPgLongTermSrWeight()
        + ", successRateUpperThresholdPercentage="
        + this.getSuccessRateUpperThresholdPercentage()
        + ", successRateLowerThresholdPercentage="
        + this.getSuccessRateLowerThresholdPercentage()
        + ", tatUpperThresholdPercentage="
        + this.getTatUpperThresholdPercentage()
        + ", tatLowerThresholdPercentage="
        + this.getTatLowerThresholdPercentage()
        + ", bluffUpperThresholdPercentage="
        + this.getBluffUpperThresholdPercentage()
        + ", bluffLowerThresholdPercentage="
        + this.getBluffLowerThresholdPercentage()
        + ", bestScore="
        + this.getBestScore()
        + ", averageScore="
        + this.getAverageScore()
        + ", lowScore="
        + this.getLowScore()
        + ", shortTermMinTotalTransactions="
        + this.getShortTermMinTotalTransactions()
        + ", expectedTatLimit="
        + this.getExpectedTatLimit()
        + ")";
  }
}
