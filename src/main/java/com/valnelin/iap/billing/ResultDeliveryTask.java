/*
 * Runs on the handler's thread and passes the stored result and inventory to the owning refresh
 * task's listener. The inventory is null when getInventory threw.
 */
package com.valnelin.iap.billing;

/** Delivers a refresh result to the owner's listener. */
final class ResultDeliveryTask implements Runnable {
    final InventoryRefreshTask owner;

    final BillingResult result;

    final Inventory inventory;

    ResultDeliveryTask(InventoryRefreshTask owner, BillingResult result, Inventory inventory) {
        this.owner = owner;
        this.result = result;
        this.inventory = inventory;
    }

    @Override
    public final void run() {
        owner.listener.onInventoryQueried(result, inventory);
    }
}
