/*
 * Holds one row of a monthly pension contribution schedule: the subscriber's age, the amount
 * contributed and the running total so far. Both amounts start at zero and the age starts at 0.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class APSMonthlyContributions {
    private BigDecimal contributionAmount;
    private int subscriberAge;
    private BigDecimal totalContributionAmount;

    public APSMonthlyContributions() {
        subscriberAge = 0;
        contributionAmount = BigDecimal.ZERO;
        totalContributionAmount = BigDecimal.ZERO;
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

    /**
     * Set by the caller; this class does not add contributionAmount into it.
     */
    public BigDecimal getTotalContributionAmount() {
        return totalContributionAmount;
    }

    public void setTotalContributionAmount(BigDecimal totalContributionAmount) {
        this.totalContributionAmount = totalContributionAmount;
    }
}
