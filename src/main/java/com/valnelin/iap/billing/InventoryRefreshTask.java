package com.valnelin.iap.billing;

import android.os.Handler;

import java.util.List;

/** Refreshes the inventory from the {@link BillingHelper} and posts the result
 * to the listener through the handler.
 */
public final class InventoryRefreshTask implements Runnable {
    /** Parent object reference */
    final BillingHelper billingHelper;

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
     * @param billingHelper parent billing helper
     * @param skus SKUs to refresh
     * @param listener inventory listener
     * @param handler event listener handler
     */
    public InventoryRefreshTask(BillingHelper billingHelper, List skus,
           OnInventoryQueriedListener listener, Handler handler) {
        this.billingHelper = billingHelper;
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
            inventory = billingHelper.getInventory(includeDetails, skus);
        } catch (BillingException exception) {
            result = exception.result;
        }
        // Runs after both a successful refresh and a caught BillingException.
        billingHelper.release();
        // Nothing is delivered once the helper is disposed or when no listener was given. The
        // handler is only used here, so it may be null only when the listener is.
        if (!billingHelper.disposed && listener != null) {
            handler.post(new ResultDeliveryTask(this, result, inventory));
        }
    }
}
