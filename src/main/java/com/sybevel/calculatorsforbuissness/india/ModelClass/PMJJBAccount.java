/*
 * Gathers the settings and schedule rows for one account. It holds two amounts seeded from the
 * public constants, the ints mothaVarudangal, vayadhu and vayadhuVarambu, the BigDecimal
 * pmjjbzero, and one list each of PMJJBMonthlyPremium and PMJJBYearlyPremium rows. The constructor
 * fills every field, starting both lists empty and vayadhuVarambu at 55. After that the class has
 * only getters and setters, so no method here computes an amount or compares vayadhu with
 * vayadhuVarambu.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PMJJBAccount {

    /**
     * Both constants are built from strings, so they keep scale 2:
     * PMJJB_YEARLY_PREMIUM_AMOUNT.equals(new BigDecimal("330")) is false, while compareTo returns
     * 0.
     */
    public final static BigDecimal PMJJB_LIFE_INSURANCE_COVER_AMOUNT = new BigDecimal("200000.00");

    public final static BigDecimal PMJJB_YEARLY_PREMIUM_AMOUNT = new BigDecimal("330.00");

    /**
     * The getters return this same list object, so rows a caller adds through
     * getpmjjbmonthlypremium() or getpmjjnyearlypremium() stay with the account. The setters swap
     * in the passed list by reference.
     */
    private ArrayList<PMJJBMonthlyPremium> pmjjbmonthlypremium;

    private ArrayList<PMJJBYearlyPremium> pmjjnyearlypremium;

    private BigDecimal lifecoveramount;

    private BigDecimal pmjjbyearlypremiumamount;

    private int mothaVarudangal = 0;

    private int vayadhu;
    private int vayadhuVarambu;

    private BigDecimal pmjjbzero;


    public PMJJBAccount() {
        // The amount fields start as the shared constant objects. BigDecimal is immutable, and the
        // setters replace the reference without altering the constant.
        this.lifecoveramount = PMJJB_LIFE_INSURANCE_COVER_AMOUNT;
        this.pmjjbmonthlypremium = new ArrayList<PMJJBMonthlyPremium>();
        this.pmjjbzero = BigDecimal.ZERO;
        this.mothaVarudangal = 0;
        this.pmjjbyearlypremiumamount = PMJJB_YEARLY_PREMIUM_AMOUNT;
        this.pmjjnyearlypremium = new ArrayList<PMJJBYearlyPremium>();
        this.vayadhu = 0;
        this.vayadhuVarambu = 55;

    }

    public int getVayadhu() {
        return vayadhu;
    }

    public void setVayadhu(int vayadhu) {
        this.vayadhu = vayadhu;
    }


    public BigDecimal getlifecoveramount() {
        return lifecoveramount;
    }

    public void setlifecoveramount(BigDecimal lifecoveramount) {
        this.lifecoveramount = lifecoveramount;
    }

    public int getVayadhuVarambu() {
        return vayadhuVarambu;
    }

    public void setVayadhuVarambu(int vayadhuVarambu) {
        this.vayadhuVarambu = vayadhuVarambu;
    }


    public BigDecimal getpmjjbyearlypremiumamount() {
        return pmjjbyearlypremiumamount;
    }

    public void setpmjjbyearlypremiumamount(BigDecimal setpmjjbyearlypremiumamount) {
        this.pmjjbyearlypremiumamount = setpmjjbyearlypremiumamount;
    }

    public int getMothaVarudangal() {
        return mothaVarudangal;
    }

    public void setMothaVarudangal(int mothaVarudangal) {
        this.mothaVarudangal = mothaVarudangal;
    }


    public BigDecimal getpmjjbzero() {
        return pmjjbzero;
    }

    public void setpmjjbzero(BigDecimal pmjjbzero) {
        this.pmjjbzero = pmjjbzero;
    }

    public ArrayList<PMJJBYearlyPremium> getpmjjnyearlypremium() {
        return pmjjnyearlypremium;
    }

    public void setpmjjnyearlypremium(ArrayList<PMJJBYearlyPremium> pmjjnyearlypremium) {
        this.pmjjnyearlypremium = pmjjnyearlypremium;
    }



    public ArrayList<PMJJBMonthlyPremium> getpmjjbmonthlypremium() { return pmjjbmonthlypremium; }

    public void setpmjjbmonthlypremium(ArrayList<PMJJBMonthlyPremium> pmjjbmonthlypremium) { this.pmjjbmonthlypremium = pmjjbmonthlypremium; }


}
