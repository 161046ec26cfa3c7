/*
 * Handles the end of billing setup. On failure it reports an error to the owner. On success it
 * marks the owner initialized and starts a background thread that refreshes the inventory for the
 * owner's SKUs, delivering the results to the owner's inventory listener.
 */
package com.valnelin.iap;

import android.os.Handler;

import com.valnelin.iap.billing.BillingHelper;
import com.valnelin.iap.billing.BillingResult;
import com.valnelin.iap.billing.OnInventoryQueriedListener;
import com.valnelin.iap.billing.OnSetupFinishedListener;
import com.valnelin.iap.billing.InventoryRefreshTask;

import java.util.List;

final class SetupFinishedListener implements OnSetupFinishedListener {

    final BaseBillingHelper owner;

    SetupFinishedListener(BaseBillingHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (result.isFailure()) {
            owner.onError();
        } else {
            // This flag is set as soon as setup succeeds, before the inventory refresh is started.
            owner.initialized = true;
            BillingHelper billingHelper = owner.billingHelper;
            List<String> skus = owner.getSkus();
            OnInventoryQueriedListener listener = owner.inventoryListener;
            // The no-argument Handler binds to the Looper of the calling thread, so this callback
            // must run on a thread that has one.
            Handler handler = new Handler();
            billingHelper.checkNotDisposed();
            billingHelper.checkSetupDone("queryInventory");
            billingHelper.flagStartAsync("refresh inventory");
            // query the inventory on a background thread, results are posted through the handler
            new Thread(new InventoryRefreshTask(billingHelper, skus, listener, handler)).start();
        }
    }

}
