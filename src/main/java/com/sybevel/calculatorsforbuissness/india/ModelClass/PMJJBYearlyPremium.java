/*
 * Has the same four fields and zero defaults as PMJJBMonthlyPremium. It is a separate type that
 * PMJJBAccount stores in its pmjjnyearlypremium list, so a yearly row cannot go into the monthly
 * list. Nothing here derives mothaSandhaThogai from pmjjbyearlypremiumamount; both hold what the
 * caller sets, and the setters accept any value, null included.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class PMJJBYearlyPremium {

    private BigDecimal mothaSandhaThogai;

    private BigDecimal pmjjbyearlypremiumamount;
    private int varudam;
    private int vayadhu;


    public PMJJBYearlyPremium() {
        this.varudam = 0;
        this.vayadhu = 0;
        this.pmjjbyearlypremiumamount = BigDecimal.ZERO;
        this.mothaSandhaThogai = BigDecimal.ZERO;
    }

    public int getVarudam() {
        return varudam;
    }

    public void setVarudam(int varudam) {
        this.varudam = varudam;
    }

    public int getVayadhu() {
        return vayadhu;
    }

    public void setVayadhu(int vayadhu) {
        this.vayadhu = vayadhu;
    }

    public BigDecimal getpmjjbyearlypremiumamount() {
        return pmjjbyearlypremiumamount;
    }

    public void setpmjjbyearlypremiumamount(BigDecimal pmjjbyearlypremiumamount) {
        this.pmjjbyearlypremiumamount = pmjjbyearlypremiumamount;
    }

    public BigDecimal getMothaSandhaThogai() {
        return mothaSandhaThogai;
    }

    public void setMothaSandhaThogai(BigDecimal mothaSandhaThogai) {
        this.mothaSandhaThogai = mothaSandhaThogai;
    }
}
