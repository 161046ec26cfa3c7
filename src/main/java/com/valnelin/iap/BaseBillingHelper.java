package com.valnelin.iap;

import android.content.Context;

import com.valnelin.iap.billing.BillingHelper;
import com.valnelin.iap.billing.Inventory;
import com.valnelin.iap.billing.OnInventoryQueriedListener;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Sets billing up, then asks which of the donation products were bought; subclasses hear the
 * answer in onSkusLoaded.
 */
public abstract class BaseBillingHelper {

    final BillingHelper billingHelper;

    /**
     * Built together with the helper, so the same listener receives every inventory query.
     */
    final OnInventoryQueriedListener inventoryListener = new InventoryResultListener(this);

    /** Set once the setup has succeeded. */
    boolean initialized;

    protected BaseBillingHelper(Context context, String key) {
        billingHelper = new BillingHelper(context, key);
    }

    List<String> getSkus() {
        // Each call returns a new fixed-size list backed by the shared SKUS array; writes through
        // it change SKUS.
        return Arrays.asList(DonateSkus.SKUS);
    }

    public final void startSetup() {
        billingHelper.startSetup(new SetupFinishedListener(this));
    }

    /** A failed setup or query: nothing is reported, and the service is let go. */
    protected void onError() {
        dispose();
    }

    void onInventoryLoaded(Inventory inventory) {
        onSkusLoaded(inventory.purchasedSkus);
    }

    /** Receives the products bought. */
    protected void onSkusLoaded(Collection<String> purchasedSkus) {
    }

    public void dispose() {
        // Unbinds the service; afterwards startSetup throws, so the helper cannot be set up again.
        billingHelper.dispose();
    }
}
