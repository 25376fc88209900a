/*
 * Parses and range-checks the text inputs of a compound interest calculator in two forms,
 * validateInputs for the simple form and validateAdvancedCalculatorInputs for the advanced one.
 * Each entry point runs its private field checks in a fixed order and stops at the first failure,
 * leaving a user-facing message in errorMessage for the caller to read through getErrorMessage. On
 * success the parsed values sit in fields that the getters expose. The validator keeps state
 * between calls, so a field that a given path does not touch keeps whatever an earlier call or
 * setter left in it. In the advanced path the total term must be checked before the regular
 * deposit term, because that later check compares against the termYears and termMonths stored by
 * validateTerm.
 */
package com.sybevel.calculatorsforbuissness.india.Validator;

import java.math.BigDecimal;

public class CompoundInterestValidator {

    /**
     * The amount bounds are inclusive, so 9999999999.00 itself passes and only values strictly
     * above or below fail.
     */
    public static final BigDecimal DEPOSIT_MAX_LIMIT = new BigDecimal("9999999999.00");
    public static final BigDecimal DEPOSIT_MIN_LIMIT = new BigDecimal("-9999999999.00");
    /**
     * These bound the annual interest rate and a percentage-type yearly increase, and they are
     * also inclusive.
     */
    public static final BigDecimal ONE_THOUSAND = new BigDecimal("1000");
    public static final BigDecimal ONE_THOUSAND_NEGATIVE = new BigDecimal("-1000");

    private static final String INTEREST_RATE_RANGE_ERROR = "Annual Interest Rate range is (-1000)% to 1000%";
    private static final String INTEREST_RATE_INVALID_ERROR = "Annual Interest Rate is invalid";
    private static final String CURRENT_ACCOUNT_BALANCE_RANGE_ERROR = "Account Opening Balance amount range is (-9,999,999,999.00) to 9,999,999,999.00";
    private static final String CURRENT_ACCOUNT_BALANCE_INVALID_ERROR = "Account Opening Balance amount is invalid";
    private static final String DEPOSIT_RANGE_ERROR = "Deposit amount range is (-9,999,999,999.00) to 9,999,999,999.00";
    private static final String ONGOING_DEPOSIT_TERM_MAX_ERROR = "Regular Deposit Term should not exceed Total Term";
    private static final String ONGOING_DEPOSIT_TERM_INVALID_ERROR = "Regular Deposit Term is invalid";
    private static final String ONGOING_DEPOSIT_YEARLY_INCREASE_PERCENT_RANGE_ERROR = "Regular Deposit yearly increase percentage range is (-1000)% to 1000%";
    private static final String ONGOING_DEPOSIT_YEARLY_INCREASE_RANGE_ERROR = "Regular Deposit yearly increase amount range is (-9,999,999,999.00) to 9,999,999,999.00";
    private static final String ONGOING_DEPOSIT_YEARLY_INCREASE_INVALID_ERROR = "Regular Deposit yearly increase amount is invalid";
    private static final String TERM_MIN_ERROR = "Term should be atleast a month";
    private static final String TERM_MAX_ERROR = "Term should not be more than 100 years";
    private static final String TERM_INVALID_ERROR = "Term is invalid";

    private BigDecimal annualInterestRate = BigDecimal.ZERO;
    /**
     * Holds the message from the most recent failure and is not cleared on success, so it is only
     * meaningful right after a false result.
     */
    private String errorMessage = "";
    private BigDecimal currentAccountBalance = BigDecimal.ZERO;
    private BigDecimal initialDeposit = BigDecimal.ZERO;
    private BigDecimal ongoingDeposit = BigDecimal.ZERO;
    private BigDecimal ongoingDepositYearlyIncrease = BigDecimal.ZERO;
    /**
     * Set by validateRegularDepositTerm as the whole years plus leftover months of the regular
     * deposit term.
     */
    private int depositTermYears = 0;
    private int depositTermMonths = 0;
    /**
     * Set by validateTerm from the total term in months. It is also the ceiling that the regular
     * deposit term is checked against.
     */
    private int termYears = 0;
    private int termMonths = 0;

    // Validator for Simple Calculator
    public boolean validateInputs(
            String initialDepositText,
            String ongoingDepositText,
            String interestRateText,
            String termText,
            int termType
    ) {

        // The call fails at once only when both deposits are empty. If just one is empty, its
        // validator stores it as zero and the checks go on in this order: initial deposit, ongoing
        // deposit, interest rate, then term.
        if (initialDepositText.isEmpty() && ongoingDepositText.isEmpty()) {
            errorMessage = "One of the deposit fields is required";
            return false;
        } else {

            boolean isInitialDepositValid = validateInitialDeposit(initialDepositText);
            if (!isInitialDepositValid) {
                return false;
            }

            boolean isOngoingDepositValid = validateOngoingDeposit(ongoingDepositText);
            if (!isOngoingDepositValid) {
                return false;
            }

            boolean isInterestRateValid = validateInterestRate(interestRateText);
            if (!isInterestRateValid) {
                return false;
            }

            return validateTerm(termText, termType);

        }

    }

    // Validator for Advanced Calculator
    public boolean validateAdvancedCalculatorInputs(
            String currentAccountBalanceText,
            String initialDepositText,
            String ongoingDepositText,
            String ongoingDepositYearlyIncreaseText,
            int ongoingDepositYearlyIncreaseType,
            String ongoingDepositTermText,
            int ongoingDepositTermType,
            String interestRateText,
            String termText,
            int termType
    ) {

        // This fails only when balance, initial deposit and ongoing deposit are all empty. The
        // yearly increase and the deposit term never count toward the requirement.
        if (currentAccountBalanceText.isEmpty() && initialDepositText.isEmpty() && ongoingDepositText.isEmpty()) {
            errorMessage = "One of the deposit fields is required";
            return false;
        } else {

            boolean isCurrentAccountBalanceValid = validateCurrentAccountBalance(currentAccountBalanceText);
            if (!isCurrentAccountBalanceValid) {
                return false;
            }

            boolean isInitialDepositValid = validateInitialDeposit(initialDepositText);
            if (!isInitialDepositValid) {
                return false;
            }

            boolean isOngoingDepositValid = validateOngoingDeposit(ongoingDepositText);
            if (!isOngoingDepositValid) {
                return false;
            }

            boolean isOngoingDepositYearlyIncreaseValid = validateRegularDepositIncrease(ongoingDepositYearlyIncreaseText, ongoingDepositYearlyIncreaseType);
            if (!isOngoingDepositYearlyIncreaseValid) {
                return false;
            }

            boolean isInterestRateValid = validateInterestRate(interestRateText);
            if (!isInterestRateValid) {
                return false;
            }

            // If the total term fails here, termYears and termMonths keep their earlier values and
            // the deposit-term check is never reached.
            boolean isTotalTermValid = validateTerm(termText, termType);
            if (!isTotalTermValid) {
                return false;
            }

            return validateRegularDepositTerm(ongoingDepositTermText, ongoingDepositTermType);

        }

    }

    // Current Account Balance Validator
    private boolean validateCurrentAccountBalance(String currentAccountBalanceText) {

        // An empty balance means zero rather than an error, so it still goes through the range
        // checks below and passes them.
        if (currentAccountBalanceText.isEmpty()) {
            currentAccountBalance = BigDecimal.ZERO;
        } else {

            currentAccountBalance = getInputValue(currentAccountBalanceText);

            // getInputValue returns null for text that BigDecimal cannot parse, such as "12a" or
            // "1,000" with a grouping comma.
            if (currentAccountBalance == null) {
                errorMessage = CURRENT_ACCOUNT_BALANCE_INVALID_ERROR;
                return false;
            }

        }

        // compareTo compares by value and ignores scale, so "9999999999" and "9999999999.000" both
        // equal the limit and pass.
        if (currentAccountBalance.compareTo(DEPOSIT_MAX_LIMIT) == 1) {
            errorMessage = CURRENT_ACCOUNT_BALANCE_RANGE_ERROR;
            return false;
        }

        if (currentAccountBalance.compareTo(DEPOSIT_MIN_LIMIT) == -1) {
            errorMessage = CURRENT_ACCOUNT_BALANCE_RANGE_ERROR;
            return false;
        }

        return true;

    }

    // Initial Deposit Validator
    private boolean validateInitialDeposit(String initialDepositText) {

        // An empty lump sum becomes zero, so only one of the deposit fields needs a value.
        if (initialDepositText.isEmpty()) {
            initialDeposit = BigDecimal.ZERO;
        } else {

            initialDeposit = getInputValue(initialDepositText);

            if (initialDeposit == null) {
                errorMessage = "Lump Sum Deposit amount is invalid";
                return false;
            }

        }

        if (initialDeposit.compareTo(DEPOSIT_MAX_LIMIT) == 1) {
            errorMessage = DEPOSIT_RANGE_ERROR;
            return false;
        }

        // Negative deposits are accepted down to DEPOSIT_MIN_LIMIT inclusive.
        if (initialDeposit.compareTo(DEPOSIT_MIN_LIMIT) == -1) {
            errorMessage = DEPOSIT_RANGE_ERROR;
            return false;
        }

        return true;

    }

    // Ongoing Deposit Validator
    private boolean validateOngoingDeposit(String ongoingDepositText) {

        // An empty regular deposit becomes zero. If the yearly increase is also zero,
        // validateRegularDepositTerm then skips the deposit-term check.
        if (ongoingDepositText.isEmpty()) {
            ongoingDeposit = BigDecimal.ZERO;
        } else {

            ongoingDeposit = getInputValue(ongoingDepositText);

            if (ongoingDeposit == null) {
                errorMessage = "Regular Deposit amount is invalid";
                return false;
            }

        }

        if (ongoingDeposit.compareTo(DEPOSIT_MAX_LIMIT) == 1) {
            errorMessage = DEPOSIT_RANGE_ERROR;
            return false;
        }

        if (ongoingDeposit.compareTo(DEPOSIT_MIN_LIMIT) == -1) {
            errorMessage = DEPOSIT_RANGE_ERROR;
            return false;
        }

        return true;

    }

    // Regular Deposit Yearly Increase Validator
    private boolean validateRegularDepositIncrease(
            String ongoingDepositYearlyIncreaseText,
            int ongoingDepositYearlyIncreaseType
    ) {

        // An empty increase returns true straight away, before the type-specific range checks.
        if (ongoingDepositYearlyIncreaseText.isEmpty()) {
            ongoingDepositYearlyIncrease = BigDecimal.ZERO;
            return true;
        } else {
            ongoingDepositYearlyIncrease = getInputValue(ongoingDepositYearlyIncreaseText);
        }

        if (ongoingDepositYearlyIncrease == null) {
            errorMessage = ONGOING_DEPOSIT_YEARLY_INCREASE_INVALID_ERROR;
            return false;
        }

        // Amount Input
        if (ongoingDepositYearlyIncreaseType == 0) {

            // For type 0 the value is bounded like a deposit, from DEPOSIT_MIN_LIMIT to
            // DEPOSIT_MAX_LIMIT.
            if (ongoingDepositYearlyIncrease.compareTo(DEPOSIT_MAX_LIMIT) == 1) {
                errorMessage = ONGOING_DEPOSIT_YEARLY_INCREASE_RANGE_ERROR;
                return false;
            }

            if (ongoingDepositYearlyIncrease.compareTo(DEPOSIT_MIN_LIMIT) == -1) {
                errorMessage = ONGOING_DEPOSIT_YEARLY_INCREASE_RANGE_ERROR;
                return false;
            }

        }

        // Percentage Input
        if (ongoingDepositYearlyIncreaseType == 1) {

            // For type 1 the value is bounded like the interest rate, so "1000.5" fails and "1000"
            // passes.
            if (ongoingDepositYearlyIncrease.compareTo(ONE_THOUSAND) == 1) {
                errorMessage = ONGOING_DEPOSIT_YEARLY_INCREASE_PERCENT_RANGE_ERROR;
                return false;
            }

            if (ongoingDepositYearlyIncrease.compareTo(ONE_THOUSAND_NEGATIVE) == -1) {
                errorMessage = ONGOING_DEPOSIT_YEARLY_INCREASE_PERCENT_RANGE_ERROR;
                return false;
            }

        }

        // A type other than 0 or 1 gets neither range check, so any parseable value is accepted.
        return true;

    }

    // Annual Interest Rate Validator
    private boolean validateInterestRate(String interestRateText) {

        // Unlike the deposits, the rate is required, and an empty field fails instead of
        // defaulting to zero.
        if (interestRateText.isEmpty()) {
            errorMessage = "Enter the Annual Interest Rate";
            return false;
        } else {

            annualInterestRate = getInputValue(interestRateText);

            if (annualInterestRate == null) {
                errorMessage = INTEREST_RATE_INVALID_ERROR;
                return false;
            }

        }

        // For example, "1000.5" fails while "1000" and "-1000" both pass, because the bounds are
        // inclusive.
        if (annualInterestRate.compareTo(ONE_THOUSAND) == 1) {
            errorMessage = INTEREST_RATE_RANGE_ERROR;
            return false;
        }

        if (annualInterestRate.compareTo(ONE_THOUSAND_NEGATIVE) == -1) {
            errorMessage = INTEREST_RATE_RANGE_ERROR;
            return false;
        }

        return true;

    }

    // Deposit Term Validator
    private boolean validateRegularDepositTerm(
            String depositTermText,
            int depositTermType
    ) {

        // With no regular deposit and no yearly increase, the deposit term plays no part. The
        // method returns true without touching depositTermYears or depositTermMonths.
        if (ongoingDeposit.compareTo(BigDecimal.ZERO) == 0) {
            if (ongoingDepositYearlyIncrease.compareTo(BigDecimal.ZERO) == 0) {
                return true;
            }
        }

        // An empty deposit term is stored as 0 years 0 months and accepted.
        if (depositTermText.isEmpty()) {
            depositTermYears = 0;
            depositTermMonths = 0;
            return true;
        }

        int depositTerm = getTermValue(depositTermText);

        // getTermValue gives -1 for unparseable text, and any other negative such as "-3" also
        // fails here.
        if (depositTerm < 0) {
            errorMessage = ONGOING_DEPOSIT_TERM_INVALID_ERROR;
            return false;
        }

        // Type 0 is years, type 1 is months, any other type counts as zero months
        if (depositTermType == 0) {
            depositTerm = depositTerm * 12;
        } else if (depositTermType != 1) {
            depositTerm = 0;
        }

        // Take a total term of 2 years, which is 24 months. A deposit term of 3 years becomes 36
        // months and fails, while 18 months passes and is stored as 1 year 6 months.
        if (depositTerm > ((termYears * 12) + termMonths)) {
            errorMessage = ONGOING_DEPOSIT_TERM_MAX_ERROR;
            return false;
        }

        depositTermYears = depositTerm / 12;
        depositTermMonths = depositTerm % 12;

        return true;

    }

    // Total Term Validator
    private boolean validateTerm(
            String termText,
            int termType
    ) {

        // The total term is required, with no default.
        if (termText.isEmpty()) {
            errorMessage = "Enter the Term";
            return false;
        }

        int termValue = getTermValue(termText);

        // Only -1 is caught here. Other negatives such as "-2" pass this check and then fail the
        // minimum below once converted, for example to -24 months.
        if (termValue == -1) {
            errorMessage = TERM_INVALID_ERROR;
            return false;
        }

        // Type 0 is years, type 1 is months, any other type counts as zero months
        if (termType == 0) {
            termValue = termValue * 12;
        } else if (termType != 1) {
            termValue = 0;
        }

        // Zero, any negative value, and any type other than 0 or 1 (which is forced to 0) all end
        // here.
        if (termValue < 1) {
            errorMessage = TERM_MIN_ERROR;
            return false;
        }

        // 1200 months is 100 years, so "100" years passes while "101" years or "1201" months
        // fails.
        if (termValue > 1200) {
            errorMessage = TERM_MAX_ERROR;
            return false;
        }

        // For example, "30" months gives termYears 2 and termMonths 6, and "5" years gives
        // termYears 5 and termMonths 0.
        termYears = termValue / 12;
        termMonths = termValue % 12;

        return true;

    }

    private BigDecimal getInputValue(String inputText) {

        try {
            // The BigDecimal parser also accepts a leading sign and exponent forms such as "1E3".
            // Any text it rejects becomes null, and each caller reports that with its own message.
            return new BigDecimal(inputText);
        } catch (NumberFormatException nfe) {
            return null;
        }

    }

    private int getTermValue(String termText) {

        try {
            // Text that Integer.parseInt rejects, such as "1.5" or "12a", is mapped to -1, which
            // the callers test as the failure marker.
            return Integer.parseInt(termText);
        } catch (NumberFormatException nfe) {
            return -1;
        }

    }

    /* Getter and Setter */

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BigDecimal getCurrentAccountBalance() {
        return currentAccountBalance;
    }

    public void setCurrentAccountBalance(BigDecimal currentAccountBalance) {
        this.currentAccountBalance = currentAccountBalance;
    }

    public BigDecimal getInitialDeposit() {
        return initialDeposit;
    }

    public void setInitialDeposit(BigDecimal initialDeposit) {
        this.initialDeposit = initialDeposit;
    }

    public BigDecimal getOngoingDeposit() {
        return ongoingDeposit;
    }

    public void setOngoingDeposit(BigDecimal ongoingDeposit) {
        this.ongoingDeposit = ongoingDeposit;
    }

    public BigDecimal getOngoingDepositYearlyIncrease() {
        return ongoingDepositYearlyIncrease;
    }

    public void setOngoingDepositYearlyIncrease(BigDecimal ongoingDepositYearlyIncrease) {
        this.ongoingDepositYearlyIncrease = ongoingDepositYearlyIncrease;
    }

    public int getDepositTermYears() {
        return depositTermYears;
    }

    public void setDepositTermYears(int depositTermYears) {
        this.depositTermYears = depositTermYears;
    }

    public int getDepositTermMonths() {
        return depositTermMonths;
    }

    public void setDepositTermMonths(int depositTermMonths) {
        this.depositTermMonths = depositTermMonths;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getTermYears() {
        return termYears;
    }

    public void setTermYears(int termYears) {
        this.termYears = termYears;
    }

    public int getTermMonths() {
        return termMonths;
    }

    public void setTermMonths(int termMonths) {
        this.termMonths = termMonths;
    }
}
