/*
 * Stand-in for Google Play's in-app billing service, which can't be had here. It answers as a
 * store would for a user who has paid nothing: billing is supported, nothing is bought and a
 * purchase request is refused. Only a test's own call to recordPurchase adds a purchase.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public final class InAppBillingStandIn extends IInAppBillingService.Stub {
    private final ArrayList<String> purchases = new ArrayList<>();

    /** For tests only: the store reports the product as bought from now on. */
    public synchronized void recordPurchase(String sku) {
        purchases.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion == 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // Only the product list: Play's service also returns purchase data and signature lists.
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(purchases));
        return bundle;
    }

    /** Refused with 4, item unavailable: the stand-in sells nothing. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 4);
        return bundle;
    }
}
