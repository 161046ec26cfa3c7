package com.valnelin.iap.billing;

/** Response code of the billing service, with its message; 0 is success. */
public final class BillingResult {
    public final int response;
    public final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isFailure() {
        // Any nonzero code is a failure, including the helper's own negative codes.
        return response != 0;
    }
}
