package com.valnelin.iap.billing;

/** Receives the result of the billing setup. */
public interface OnSetupFinishedListener {
    /**
     * When the device has no billing service, this gets code 3 posted through a handler.
     */
    void onSetupFinished(BillingResult result);
}
