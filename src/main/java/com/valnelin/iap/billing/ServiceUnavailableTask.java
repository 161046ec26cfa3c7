package com.valnelin.iap.billing;

/** Billing service unavailable task. */
public final class ServiceUnavailableTask implements Runnable {
    /** Parent object reference */
    final BillingHelper billingHelper;

    /** Listener notified of the result */
    final OnSetupFinishedListener listener;

    /**
     * Creates the task.
     *
     * @param billingHelper parent billing helper
     * @param listener listener notified of the result
     */
    public ServiceUnavailableTask(BillingHelper billingHelper, OnSetupFinishedListener listener) {
        this.billingHelper = billingHelper;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Every run reports code 3 with a fixed message. The listener is called directly on the
        // running thread without a null check, so it must not be null.
        listener.onSetupFinished(new BillingResult(3,
                "Billing service unavailable on device."));
    }
}
