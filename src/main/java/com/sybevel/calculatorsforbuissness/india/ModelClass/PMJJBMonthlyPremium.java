/*
 * Stores one row of a premium list: the ints varudam and vayadhu and the BigDecimals
 * pmjjbmonthlypremiumamount and mothaSandhaThogai. PMJJBAccount holds these rows in its monthly
 * list. The class does no arithmetic, so mothaSandhaThogai holds whatever the code building the
 * rows sets.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class PMJJBMonthlyPremium {
    private BigDecimal mothaSandhaThogai;
    private BigDecimal pmjjbmonthlypremiumamount;
    private int varudam;
    private int vayadhu;

    /**
     * Every field starts at zero, so an unset row returns 0 and BigDecimal.ZERO, never null.
     */
    public PMJJBMonthlyPremium() {
        this.varudam = 0;
        this.vayadhu = 0;
        this.pmjjbmonthlypremiumamount = BigDecimal.ZERO;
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

    public BigDecimal getpmjjbmonthlypremiumamount() {
        return pmjjbmonthlypremiumamount;
    }

    public void setpmjjbmonthlypremiumamount(BigDecimal pmjjbmonthlypremiumamount) {
        this.pmjjbmonthlypremiumamount = pmjjbmonthlypremiumamount;
    }

    public BigDecimal getMothaSandhaThogai() {
        return mothaSandhaThogai;
    }

    public void setMothaSandhaThogai(BigDecimal mothaSandhaThogai) {
        this.mothaSandhaThogai = mothaSandhaThogai;
    }
}
