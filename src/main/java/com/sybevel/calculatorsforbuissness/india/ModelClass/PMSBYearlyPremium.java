/*
 * Has the same four fields and the same zero defaults as PMSBMonthlyPremium, as a separate type
 * kept in PMSBAccount's pmsbyearpremium list.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class PMSBYearlyPremium {

    private BigDecimal mothaSandhaThogai;
    private BigDecimal sandhaThogai;
    private int varudam;
    private int vayadhu;


    public PMSBYearlyPremium() {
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

    /**
     * getpmsbpremiumamount and setpmsbpremiumamount read and write the sandhaThogai field.
     * PMSBMonthlyPremium exposes that field as getSandhaThogai and setSandhaThogai instead, so
     * code moving between the two row types must switch names.
     */
    public BigDecimal getpmsbpremiumamount() {
        return sandhaThogai;
    }

    public void setpmsbpremiumamount(BigDecimal sandhaThogai) {
        this.sandhaThogai = sandhaThogai;
    }

    public BigDecimal getMothaSandhaThogai() {
        return mothaSandhaThogai;
    }


    public void setMothaSandhaThogai(BigDecimal mothaSandhaThogai) {
        this.mothaSandhaThogai = mothaSandhaThogai;
    }
}
