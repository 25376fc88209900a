package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.ModelClass.APSAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSMonthlyContributions;
import com.sybevel.calculatorsforbuissness.india.ModelClass.APSYearlyContributions;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Builds the pension contribution schedule from the scheme's chart: the monthly contribution for
 * the entry age and chosen pension, paid at the chosen frequency until the retirement age, with one
 * row per year and twelve monthly rows per year.
 */
public class APSCalculator {
    /**
     * Pension amounts, in the order of the required monthly pension spinner.
     */
    private static final BigDecimal[] MONTHLY_PENSIONS = {new BigDecimal("1000"), new BigDecimal("2000"),
            new BigDecimal("3000"), new BigDecimal("4000"), new BigDecimal("5000")};
    private static final BigDecimal[] WEALTH_TO_NOMINEES = {new BigDecimal("170000"), new BigDecimal("340000"),
            new BigDecimal("510000"), new BigDecimal("680000"), new BigDecimal("850000")};
    private static final int MINIMUM_ENTRY_AGE = 18;
    /**
     * Monthly contribution by entry age (row 0 is age 18, row 22 is age 40) and pension (columns
     * in the order of MONTHLY_PENSIONS).
     */
    private static final int[][] MONTHLY_CONTRIBUTION_CHART = {
            {42, 84, 126, 168, 210}, {46, 92, 138, 183, 228}, {50, 100, 150, 198, 248},
            {54, 108, 162, 215, 269}, {59, 117, 177, 234, 292}, {64, 127, 192, 254, 318},
            {70, 139, 208, 277, 346}, {76, 151, 226, 301, 376}, {82, 164, 246, 327, 409},
            {90, 178, 268, 356, 446}, {97, 194, 292, 388, 485}, {106, 212, 318, 423, 529},
            {116, 231, 347, 462, 577}, {126, 252, 379, 504, 630}, {138, 276, 414, 551, 689},
            {151, 302, 453, 602, 752}, {165, 330, 495, 659, 824}, {181, 362, 543, 722, 902},
            {198, 396, 594, 792, 990}, {218, 436, 654, 870, 1087}, {240, 480, 720, 957, 1196},
            {264, 528, 792, 1054, 1318}, {291, 582, 873, 1164, 1454}};
    /**
     * Frequency index 0, 1 and 2: Monthly, Quarterly and Half-Yearly. An instalment is that many
     * months' contribution, paid every that many months from the first month of the year.
     */
    private static final int[] MONTHS_PER_INSTALMENT = {1, 3, 6};
    private static final String[] CONTRIBUTION_FREQUENCY_TEXTS = {"Monthly", "Quarterly", "Half-Yearly"};

    public void calculate(APSAccount apsAccount) {
        int age = apsAccount.getSubscriberAge();
        int pensionIndex = apsAccount.getRequiredMonthlyPensionIndex();
        int frequencyIndex = apsAccount.getContributionFrequencyIndex();
        int monthsPerInstalment = MONTHS_PER_INSTALMENT[frequencyIndex];

        BigDecimal monthlyContribution = new BigDecimal(MONTHLY_CONTRIBUTION_CHART[age - MINIMUM_ENTRY_AGE][pensionIndex]);
        BigDecimal instalment = monthlyContribution.multiply(new BigDecimal(monthsPerInstalment));

        ArrayList<APSYearlyContributions> yearlyContributionsList = new ArrayList<APSYearlyContributions>();
        ArrayList<APSMonthlyContributions> monthlyContributionsList = new ArrayList<APSMonthlyContributions>();
        BigDecimal totalContribution = BigDecimal.ZERO;
        int year = 1;
        //for each year of age until retirement...
        for (int i = age + 1; i <= apsAccount.getRetirementAge(); i++) {
            BigDecimal yearlyContribution = BigDecimal.ZERO;
            for (int month = 1; month <= 12; month++) {
                // The instalment falls in the first month of each period; the other months show zero.
                BigDecimal paid = (month - 1) % monthsPerInstalment == 0 ? instalment : BigDecimal.ZERO;
                yearlyContribution = yearlyContribution.add(paid);
                totalContribution = totalContribution.add(paid);

                APSMonthlyContributions monthlyContributions = new APSMonthlyContributions();
                monthlyContributions.setSubscriberAge(i);
                monthlyContributions.setContributionAmount(paid);
                monthlyContributions.setTotalContributionAmount(totalContribution);
                monthlyContributionsList.add(monthlyContributions);
            }
            APSYearlyContributions yearlyContributions = new APSYearlyContributions();
            yearlyContributions.setYear(year++);
            yearlyContributions.setSubscriberAge(i);
            yearlyContributions.setContributionAmount(yearlyContribution);
            yearlyContributions.setTotalContributionAmount(totalContribution);
            yearlyContributionsList.add(yearlyContributions);
        }

        apsAccount.setContributionAmount(instalment);
        apsAccount.setContributionFrequencyText(CONTRIBUTION_FREQUENCY_TEXTS[frequencyIndex]);
        apsAccount.setNoOfYearsOfContribution(apsAccount.getRetirementAge() - age);
        apsAccount.setTotalContributionAmount(totalContribution);
        apsAccount.setRequiredMonthlyPension(MONTHLY_PENSIONS[pensionIndex]);
        apsAccount.setWealthToNominees(WEALTH_TO_NOMINEES[pensionIndex]);
        apsAccount.setYearlyContributionsList(yearlyContributionsList);
        apsAccount.setMonthlyContributionsList(monthlyContributionsList);
    }
}
