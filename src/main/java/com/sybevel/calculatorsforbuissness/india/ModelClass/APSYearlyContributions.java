/*
 * Holds one row of a yearly pension contribution schedule: the year number, the subscriber's age,
 * that year's contribution and the running total. The numbers start at 0 and the amounts at zero.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class APSYearlyContributions {
    private BigDecimal contributionAmount;
    private int subscriberAge;
    private BigDecimal totalContributionAmount;
    private int year;

    public APSYearlyContributions() {
        contributionAmount = BigDecimal.ZERO;
        subscriberAge = 0;
        totalContributionAmount = BigDecimal.ZERO;
        year = 0;
    }

    /**
     * year and subscriberAge are stored independently and neither is derived from the other, so
     * callers must set both for each row.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    public BigDecimal getContributionAmount() {
        return contributionAmount;
    }

    public void setContributionAmount(BigDecimal contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public BigDecimal getTotalContributionAmount() {
        return totalContributionAmount;
    }

    public void setTotalContributionAmount(BigDecimal totalContributionAmount) {
        this.totalContributionAmount = totalContributionAmount;
    }
}
