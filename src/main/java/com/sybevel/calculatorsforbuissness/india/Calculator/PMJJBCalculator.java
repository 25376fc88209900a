/*
 * Builds a premium schedule from the given vayadhu up to the vayadhuVarambu limit of 55, charging
 * PMJJB_YEARLY_PREMIUM_AMOUNT once per year. calculate reads vayadhu and runs
 * calculatePremiumValues, which fills a yearly list and a monthly list while keeping a running
 * total in pmjjbzero. It then writes the year count, the premium, the total and both lists back to
 * the account.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBMonthlyPremium;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMJJBYearlyPremium;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PMJJBCalculator {
    public static final BigDecimal PMJJB_LIFE_INSURANCE_COVER_AMOUNT = new BigDecimal("200000.00");
    public static final BigDecimal PMJJB_YEARLY_PREMIUM_AMOUNT = new BigDecimal("330.00");

    private BigDecimal lifecoveramount =PMJJBCalculator.PMJJB_LIFE_INSURANCE_COVER_AMOUNT;
    private ArrayList<PMJJBMonthlyPremium> pmjjbmonthlypremium = new ArrayList<>();
    /**
     * Running total of premiums paid, starting at zero and growing by one yearly premium per year
     * of age.
     */
    private BigDecimal pmjjbzero = BigDecimal.ZERO;

    private int mothaVarudangal = 0;
    private BigDecimal pmjjbyearlypremiumamount = PMJJB_YEARLY_PREMIUM_AMOUNT;
    private ArrayList<PMJJBYearlyPremium> pmjjnyearlypremium = new ArrayList<PMJJBYearlyPremium>();

    private int vayadhu = 0;
    private int vayadhuVarambu = 55;


    public void calculate(PMJJBAccount pmjjbAccount) {
        vayadhu = pmjjbAccount.getVayadhu();

        calculatePremiumValues();

        //as calculated
        pmjjbAccount.setpmjjbyearlypremiumamount(pmjjbyearlypremiumamount);
        pmjjbAccount.setMothaVarudangal(mothaVarudangal);

        pmjjbAccount.setpmjjbzero(pmjjbzero);

        //as calculated
        pmjjbAccount.setpmjjnyearlypremium(pmjjnyearlypremium);
        pmjjbAccount.setpmjjbmonthlypremium(pmjjbmonthlypremium);
    }

    /**
     * Example: vayadhu 50 gives mothaVarudangal 5, ages 51 to 55, 60 monthly rows, 5 yearly rows
     * and pmjjbzero ending at 1650.00. A vayadhu of 55 or more skips the loop, leaving both lists
     * empty and mothaVarudangal zero or negative.
     */
    private void calculatePremiumValues() {

        //calculate the number of varudangal
        mothaVarudangal = vayadhuVarambu - vayadhu;


        int Varudam = 1;

        //fill the premium lists...
        for(int i = vayadhu + 1; i <= vayadhuVarambu; i++) { //for each year of age...

            //compute the total premium paid
            pmjjbzero = pmjjbzero.add(pmjjbyearlypremiumamount);

            for(int j = 1; j <= 12; j++){
                PMJJBMonthlyPremium pmjjbmonthlypremium1 = new PMJJBMonthlyPremium();

                pmjjbmonthlypremium1.setVarudam(Varudam);
                pmjjbmonthlypremium1.setVayadhu(i);

                // Only the first month of each year carries the premium; the other eleven rows
                // show zero.
                if(j==1)
                    pmjjbmonthlypremium1.setpmjjbmonthlypremiumamount(pmjjbyearlypremiumamount);
                else
                    pmjjbmonthlypremium1.setpmjjbmonthlypremiumamount(BigDecimal.ZERO);

                pmjjbmonthlypremium1.setMothaSandhaThogai(pmjjbzero);
                pmjjbmonthlypremium.add(pmjjbmonthlypremium1);
            }
            //add to yearly payments list
            PMJJBYearlyPremium pmjjbyearlypremium = new PMJJBYearlyPremium();

            pmjjbyearlypremium.setVarudam(Varudam);
            pmjjbyearlypremium.setVayadhu(i);
            pmjjbyearlypremium.setpmjjbyearlypremiumamount(pmjjbyearlypremiumamount);
            pmjjbyearlypremium.setMothaSandhaThogai(pmjjbzero);
            pmjjnyearlypremium.add(pmjjbyearlypremium);
            Varudam++;

        }
    }
}
