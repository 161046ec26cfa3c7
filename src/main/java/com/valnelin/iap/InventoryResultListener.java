/*
 * Forwards the result of an inventory query to its owning BaseBillingHelper. On failure it calls
 * onError, and otherwise it calls onInventoryLoaded with the inventory.
 */
package com.valnelin.iap;

import com.valnelin.iap.billing.BillingResult;
import com.valnelin.iap.billing.Inventory;
import com.valnelin.iap.billing.OnInventoryQueriedListener;

final class InventoryResultListener implements OnInventoryQueriedListener {

    final BaseBillingHelper owner;

    InventoryResultListener(BaseBillingHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onInventoryQueried(BillingResult result, Inventory inventory) {
        // Each result triggers exactly one of the two owner callbacks.
        if (result.isFailure()) {
            owner.onError();
        } else {
            owner.onInventoryLoaded(inventory);
        }
    }

}
