/*
 * Gathers the settings and rows for one account. It holds two amounts seeded from the public
 * constants, the BigDecimal mothaSandhaThogai, the ints mothaVarudangal, vayadhu and
 * vayadhuVarambu, and lists of PMSBMonthlyPremium and PMSBYearlyPremium rows. It has the same
 * layout as PMJJBAccount, except that it keeps mothaSandhaThogai where that class keeps pmjjbzero,
 * and it starts vayadhuVarambu at 70 rather than 55. Only getters and setters follow the
 * constructor.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PMSBAccount {

    /**
     * Both constants are built from strings, so they have scale 2. PMSB_YEARLY_PREMIUM_AMOUNT
     * prints as 12.00, and only compareTo, not equals, matches it against new BigDecimal("12").
     */
    public  final static BigDecimal PMSB_ACCIDENT_INSURANCE_COVER_AMOUNT = new BigDecimal("200000.00");
    public  final static BigDecimal PMSB_YEARLY_PREMIUM_AMOUNT = new BigDecimal("12.00");

    private BigDecimal pmsbcoveramount;

    /**
     * Both lists are live: the getters return the stored objects and the setters replace them by
     * reference.
     */
    private ArrayList<PMSBMonthlyPremium> pmsbmonthpremium;

    private ArrayList<PMSBYearlyPremium> pmsbyearpremium;

    private BigDecimal pmsbpremiumamount;

    /**
     * As an immutable BigDecimal, mothaSandhaThogai changes only through its setter. For example,
     * starting from 0, running
     * setMothaSandhaThogai(getMothaSandhaThogai().add(PMSB_YEARLY_PREMIUM_AMOUNT)) twice leaves
     * 24.00.
     */
    private BigDecimal mothaSandhaThogai;
    private int mothaVarudangal = 0;
    private int vayadhu;
    private int vayadhuVarambu;

    public PMSBAccount(){

        this.pmsbcoveramount = PMSB_ACCIDENT_INSURANCE_COVER_AMOUNT;
        this.pmsbmonthpremium = new ArrayList<PMSBMonthlyPremium>();
        this.mothaSandhaThogai = BigDecimal.ZERO;
        this.mothaVarudangal = 0;
        this.pmsbpremiumamount = PMSB_YEARLY_PREMIUM_AMOUNT;
        this.pmsbyearpremium = new ArrayList<PMSBYearlyPremium>();
        this.vayadhu = 0;
        this.vayadhuVarambu = 70;

    }

    public int getVayadhu() {
        return vayadhu;
    }

    public void setVayadhu(int vayadhu) {
        this.vayadhu = vayadhu;
    }


    public BigDecimal getpmsbcoveramount(){
        return pmsbcoveramount;
    }

    public void setpmsbcoveramount(BigDecimal pmsbcoveramount){
        this.pmsbcoveramount = pmsbcoveramount;
    }

    public int getVayadhuVarambu() {
        return vayadhuVarambu;
    }

    public void setVayadhuVarambu(int vayadhuVarambu) {
        this.vayadhuVarambu = vayadhuVarambu;
    }

    public BigDecimal getpmsbpremiumamount() {
        return pmsbpremiumamount;
    }

    public void setpmsbpremiumamount(BigDecimal pmsbpremiumamount) {
        this.pmsbpremiumamount = pmsbpremiumamount;
    }


    public int getMothaVarudangal() {return mothaVarudangal;}

    public void setMothaVarudangal(int mothaVarudangal) {this.mothaVarudangal = mothaVarudangal;}

    public BigDecimal getMothaSandhaThogai() {return mothaSandhaThogai;}

    public void setMothaSandhaThogai(BigDecimal mothaSandhaThogai) {this.mothaSandhaThogai = mothaSandhaThogai;}

    public ArrayList<PMSBYearlyPremium> getpmsbyearpremium() {return pmsbyearpremium;}

    public void setpmsbyearpremium(ArrayList<PMSBYearlyPremium> pmsbyearpremium) {this.pmsbyearpremium = pmsbyearpremium;}


    public ArrayList<PMSBMonthlyPremium> getpmsbmonthpremium() {return pmsbmonthpremium;}

    public void setpmsbmonthpremium(ArrayList<PMSBMonthlyPremium> pmsbmonthpremium) {this.pmsbmonthpremium = pmsbmonthpremium;}

}
