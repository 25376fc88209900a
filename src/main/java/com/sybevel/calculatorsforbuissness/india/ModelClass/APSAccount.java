/*
 * Holds the inputs and results of a pension contribution calculation: subscriber and retirement
 * ages, contribution amount and frequency, required monthly pension, totals, and per-month and
 * per-year contribution schedules. It only stores values. Nothing here computes totals or checks
 * that ages, years and schedules agree, so the code that fills it must keep them consistent.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class APSAccount {
    private BigDecimal contributionAmount;
    private int contributionFrequencyIndex;
    private String contributionFrequencyText;
    private ArrayList<APSMonthlyContributions> monthlyContributionsList;
    private int noOfYearsOfContribution;
    private BigDecimal requiredMonthlyPension;
    private int requiredMonthlyPensionIndex;
    private int retirementAge;
    private int subscriberAge;
    private BigDecimal totalContributionAmount;
    private BigDecimal wealthToNominees;
    private ArrayList<APSYearlyContributions> yearlyContributionsList;

    /**
     * Starts every amount at BigDecimal.ZERO, every age and index at 0 except retirementAge at 60,
     * and both schedules as empty lists. No getter returns null unless a setter has been given
     * null.
     */
    public APSAccount() {
        contributionAmount = BigDecimal.ZERO;
        subscriberAge = 0;
        retirementAge = 60;
        noOfYearsOfContribution = 0;
        requiredMonthlyPensionIndex = 0;
        requiredMonthlyPension = BigDecimal.ZERO;
        totalContributionAmount = BigDecimal.ZERO;
        wealthToNominees = BigDecimal.ZERO;
        monthlyContributionsList = new ArrayList<APSMonthlyContributions>();
        yearlyContributionsList = new ArrayList<APSYearlyContributions>();
        contributionFrequencyText = "";
        contributionFrequencyIndex = 0;
    }

    public int getSubscriberAge() {
        return subscriberAge;
    }

    public void setSubscriberAge(int subscriberAge) {
        this.subscriberAge = subscriberAge;
    }

    /**
     * The index and the value of the required monthly pension are stored separately, and setting
     * one does not update the other, so callers must set both together.
     */
    public int getRequiredMonthlyPensionIndex() {
        return requiredMonthlyPensionIndex;
    }

    public void setRequiredMonthlyPensionIndex(int requiredMonthlyPensionIndex) {
        this.requiredMonthlyPensionIndex = requiredMonthlyPensionIndex;
    }

    /**
     * contributionFrequencyIndex and contributionFrequencyText are likewise independent fields
     * that callers must keep in step.
     */
    public int getContributionFrequencyIndex() {
        return contributionFrequencyIndex;
    }

    public void setContributionFrequencyIndex(int contributionFrequencyIndex) {
        this.contributionFrequencyIndex = contributionFrequencyIndex;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }

    public BigDecimal getContributionAmount() {
        return contributionAmount;
    }

    public void setContributionAmount(BigDecimal contributionAmount) {
        this.contributionAmount = contributionAmount;
    }

    public String getContributionFrequencyText() {
        return contributionFrequencyText;
    }

    public void setContributionFrequencyText(String contributionFrequencyText) {
        this.contributionFrequencyText = contributionFrequencyText;
    }

    /**
     * Not derived from the two ages: a subscriber of 25 with retirementAge 60 gives 35 years only
     * if a caller stores 35 here.
     */
    public int getNoOfYearsOfContribution() {
        return noOfYearsOfContribution;
    }

    public void setNoOfYearsOfContribution(int noOfYearsOfContribution) {
        this.noOfYearsOfContribution = noOfYearsOfContribution;
    }

    public BigDecimal getTotalContributionAmount() {
        return totalContributionAmount;
    }

    public void setTotalContributionAmount(BigDecimal totalContributionAmount) {
        this.totalContributionAmount = totalContributionAmount;
    }

    public BigDecimal getRequiredMonthlyPension() {
        return requiredMonthlyPension;
    }

    public void setRequiredMonthlyPension(BigDecimal requiredMonthlyPension) {
        this.requiredMonthlyPension = requiredMonthlyPension;
    }

    public BigDecimal getWealthToNominees() {
        return wealthToNominees;
    }

    public void setWealthToNominees(BigDecimal wealthToNominees) {
        this.wealthToNominees = wealthToNominees;
    }

    /**
     * Returns the stored list itself, so additions made through it change this account. The setter
     * replaces the reference without copying the list.
     */
    public ArrayList<APSYearlyContributions> getYearlyContributionsList() {
        return yearlyContributionsList;
    }

    public void setYearlyContributionsList(ArrayList<APSYearlyContributions> yearlyContributionsList) {
        this.yearlyContributionsList = yearlyContributionsList;
    }

    public ArrayList<APSMonthlyContributions> getMonthlyContributionsList() {
        return monthlyContributionsList;
    }

    public void setMonthlyContributionsList(ArrayList<APSMonthlyContributions> monthlyContributionsList) {
        this.monthlyContributionsList = monthlyContributionsList;
    }
}
