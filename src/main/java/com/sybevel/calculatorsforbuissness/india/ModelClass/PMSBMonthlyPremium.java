/*
 * Stores one row of a premium list: the ints varudam and vayadhu and the BigDecimals sandhaThogai
 * and mothaSandhaThogai, all zero after construction. The class does no arithmetic, so the row
 * holds exactly what its builder sets. PMSBAccount keeps such rows in its pmsbmonthpremium list.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class PMSBMonthlyPremium {

//     Monthly Sandha Thogai

    private BigDecimal sandhaThogai;

//      Monthly Cumalative Sandha Thogai

    private BigDecimal mothaSandhaThogai;
    private int varudam;
    private int vayadhu;

    /**
     * Zero defaults let callers chain add() on a new row's getters with no null check.
     */
    public PMSBMonthlyPremium() {
        this.varudam = 0;
        this.vayadhu = 0;
        this.sandhaThogai = BigDecimal.ZERO;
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

    public BigDecimal getSandhaThogai() {
        return sandhaThogai;
    }

    public void setSandhaThogai(BigDecimal sandhaThogai) {
        this.sandhaThogai = sandhaThogai;
    }

    public BigDecimal getMothaSandhaThogai() {
        return mothaSandhaThogai;
    }

    public void setMothaSandhaThogai(BigDecimal mothaSandhaThogai) {
        this.mothaSandhaThogai = mothaSandhaThogai;
    }

}
