/*
 * Stores five BigDecimal figures named for one year of a schedule: that year's deposit and
 * interest, running totals of deposit and interest, and the year-end balance. No method does
 * arithmetic or links one field to another, so whatever fills a row must keep the totals and
 * balance consistent. Every figure starts at BigDecimal.ZERO, so an unfilled row reads as zero
 * rather than null.
 */
package com.sybevel.calculatorsforbuissness.india.ModelClass;

import java.math.BigDecimal;

public class NSCYearlyPayment {
    private BigDecimal yearlyDeposit;

    private BigDecimal yearlyInterest;

    private BigDecimal totalDeposit;
    private BigDecimal totalInterest;
    private BigDecimal yearEndBalance;

    /**
     * BigDecimal.ZERO has scale 0, so a fresh getTotalDeposit() equals new BigDecimal("0") but not
     * new BigDecimal("0.00"). compareTo treats both as 0.
     */
    public NSCYearlyPayment() {
        this.totalDeposit = BigDecimal.ZERO;
        this.totalInterest = BigDecimal.ZERO;
        this.yearEndBalance = BigDecimal.ZERO;
        this.yearlyDeposit = BigDecimal.ZERO;
        this.yearlyInterest = BigDecimal.ZERO;
    }

  public BigDecimal getYearlyDeposit() {
          return this.yearlyDeposit;
      }

 public void setYearlyDeposit(BigDecimal yearlyDeposit) {
      this.yearlyDeposit = yearlyDeposit;
    }

    public BigDecimal getYearlyInterest() {
      return this.yearlyInterest;
      }

public void setYearlyInterest(BigDecimal yearlyInterest) {
       this.yearlyInterest = yearlyInterest;
       }

    public BigDecimal getTotalDeposit() {
        return this.totalDeposit;
        }

  public void setTotalDeposit(BigDecimal totalDeposit) {
        this.totalDeposit = totalDeposit;
        }

public BigDecimal getTotalInterest() {
        return this.totalInterest;
        }

    public void setTotalInterest(BigDecimal totalInterest) {
             this.totalInterest = totalInterest;
             }

    public BigDecimal getYearEndBalance() {
           return this.yearEndBalance;
           }

 public void setYearEndBalance(BigDecimal yearEndBalance) {
         this.yearEndBalance = yearEndBalance;
         }

}
