package com.valnelin.iap.billing;

/** This class represents a billing exception. */
public final class BillingException extends Exception {
    /** Result carried by this exception */
    BillingResult result;

    private BillingException(BillingResult result) {
        this(result, null);
    }

    /**
     * Creates the exception with a new result.
     * @param responseCode response code
     * @param message error message
     */
    public BillingException(int responseCode, String message) {
        this(new BillingResult(responseCode, message));
    }

    /**
     * Both public constructors end here. The exception message is the result's message, and the
     * cause stays null when none is given.
     */
    private BillingException(BillingResult result, Exception cause) {
        super(result.message, cause);
        this.result = result;
    }

    /**
     * Creates the exception with a new result.
     * @param responseCode response code
     * @param message error message
     * @param cause throwable cause
     */
    public BillingException(int responseCode, String message, Exception cause) {
        this(new BillingResult(responseCode, message), cause);
    }
}
