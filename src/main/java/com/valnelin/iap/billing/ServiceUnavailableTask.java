package com.valnelin.iap.billing;

/** Billing service unavailable task. */
public final class ServiceUnavailableTask implements Runnable {
    /** Parent object reference */
    final BillingService service;

    /** Listener notified of the result */
    final ResultListener listener;

    /**
     * Creates the task.
     *
     * @param service parent billing service
     * @param listener listener notified of the result
     */
    public ServiceUnavailableTask(BillingService service, ResultListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Every run reports code 3 with a fixed message. The listener is called directly on the
        // running thread without a null check, so it must not be null.
        listener.onResult(new BillingResult(3,
                "Billing service unavailable on device."));
    }
}
