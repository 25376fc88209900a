/*
 * Builds a premium schedule from the given vayadhu up to the vayadhuVarambu limit of 70, charging
 * PMSBAccount's yearly premium once per year. calculate reads vayadhu, runs calculatePremiumValues
 * to fill a yearly list and a monthly list with a running total in mothaSandhaThogai, and then
 * writes the year count, the premium, the total and both lists back to the account.
 */
package com.sybevel.calculatorsforbuissness.india.Calculator;

import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBAccount;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBMonthlyPremium;
import com.sybevel.calculatorsforbuissness.india.ModelClass.PMSBYearlyPremium;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PMSBCalculator {
    private BigDecimal pmsbcoveramount =PMSBAccount.PMSB_ACCIDENT_INSURANCE_COVER_AMOUNT;
    private ArrayList<PMSBMonthlyPremium> pmsbmonthpremium = new ArrayList<>();
    /**
     * Running total of premiums paid, starting at zero and growing by pmsbpremiumamount per year
     * of age.
     */
    private BigDecimal mothaSandhaThogai = BigDecimal.ZERO;

    private int mothaVarudangal = 0;
    private BigDecimal pmsbpremiumamount = PMSBAccount.PMSB_YEARLY_PREMIUM_AMOUNT;
    private ArrayList<PMSBYearlyPremium> varudaSandhaAttavanai = new ArrayList<PMSBYearlyPremium>();

    private int vayadhu = 0;
    private int vayadhuVarambu = 70;


    public void calculate(PMSBAccount pmsbAccount) {
        vayadhu = pmsbAccount.getVayadhu();

        calculatePremiumValues();

        //as calculated
        pmsbAccount.setpmsbpremiumamount(pmsbpremiumamount);
        pmsbAccount.setMothaVarudangal(mothaVarudangal);

        pmsbAccount.setMothaSandhaThogai(mothaSandhaThogai);

        //as calculated
        pmsbAccount.setpmsbyearpremium(varudaSandhaAttavanai);
        pmsbAccount.setpmsbmonthpremium(pmsbmonthpremium);
    }

    /**
     * Example: vayadhu 65 gives mothaVarudangal 5, ages 66 to 70, 60 monthly rows, 5 yearly rows
     * and a total of five premiums. A vayadhu of 70 or more skips the loop, leaving both lists
     * empty and mothaVarudangal zero or negative.
     */
    private void calculatePremiumValues() {

        //calculate the number of varudangal
        mothaVarudangal = vayadhuVarambu - vayadhu;


        int Varudam = 1;

        //fill the premium lists...
        for(int i = vayadhu + 1; i <= vayadhuVarambu; i++) { //for each year of age...

            //compute the total premium paid
            mothaSandhaThogai = mothaSandhaThogai.add(pmsbpremiumamount);

            for(int j = 1; j <= 12; j++){
                PMSBMonthlyPremium pmsbmonthpremium1 = new PMSBMonthlyPremium();
                pmsbmonthpremium1.setVarudam(Varudam);
                pmsbmonthpremium1.setVayadhu(i);
                // Only month 1 of each year records the premium; months 2 to 12 record zero.
                if(j==1)
                    pmsbmonthpremium1.setSandhaThogai(pmsbpremiumamount);
                else
                    pmsbmonthpremium1.setSandhaThogai(BigDecimal.ZERO);

                pmsbmonthpremium1.setMothaSandhaThogai(mothaSandhaThogai);
                pmsbmonthpremium.add(pmsbmonthpremium1);
            }
            //add to yearly payments list
            PMSBYearlyPremium pmsbyearlypremium = new PMSBYearlyPremium();
            pmsbyearlypremium.setVarudam(Varudam);
            pmsbyearlypremium.setVayadhu(i);
            pmsbyearlypremium.setpmsbpremiumamount(pmsbpremiumamount);
            pmsbyearlypremium.setMothaSandhaThogai(mothaSandhaThogai);
            varudaSandhaAttavanai.add(pmsbyearlypremium);
            // Varudam counts years from 1 while i carries the age, so the two stay in step.
            Varudam++;

        }
    }
}
