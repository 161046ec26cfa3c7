package com.valnelin.iap.billing;

/** Receives the result of an inventory query; inventory is null when the result is a failure. */
public interface OnInventoryQueriedListener {
    /**
     * Check result.isFailure() before reading inventory.
     */
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
