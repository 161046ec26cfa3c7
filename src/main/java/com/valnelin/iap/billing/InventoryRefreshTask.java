package com.valnelin.iap.billing;

import android.os.Handler;

import java.util.List;

/** Refreshes the inventory from the {@link BillingHelper} and posts the result
 * to the listener through the handler.
 */
public final class InventoryRefreshTask implements Runnable {
    /** Parent object reference */
    final BillingHelper service;

    /** Should include details */
    final boolean includeDetails;

    /** SKUs to refresh */
    final List skus;

    /** Inventory listener instance to use */
    final OnInventoryQueriedListener listener;

    /** Handler to schedule listener to run on expected thread */
    final Handler handler;

    /**
     * Creates the task.
     *
     * @param service parent billing service
     * @param skus SKUs to refresh
     * @param listener inventory listener
     * @param handler event listener handler
     */
    public InventoryRefreshTask(BillingHelper service, List skus,
           OnInventoryQueriedListener listener, Handler handler) {
        this.service = service;
        // This constructor always asks for details, and no other constructor sets the field.
        includeDetails = true;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // This success result is kept unless getInventory throws a BillingException. In that case
        // the exception's result replaces it and inventory stays null.
        BillingResult result =
                new BillingResult(0,
                        "Inventory refresh successful.");
        Inventory inventory = null;
        try {
            inventory = service.getInventory(includeDetails, skus);
        } catch (BillingException exception) {
            result = exception.result;
        }
        // Runs after both a successful refresh and a caught BillingException.
        service.release();
        // Nothing is delivered once the service is disposed or when no listener was given. The
        // handler is only used here, so it may be null only when the listener is.
        if (!service.disposed && listener != null) {
            handler.post(new ResultDeliveryTask(this, result, inventory));
        }
    }
}
