/*
 * Billing helper that, once purchased SKUs are loaded, reports through the callback whether any of
 * them is a donation SKU and then disposes itself, so each instance serves one check.
 */
package com.valnelin.lockscreen;

import android.app.Activity;
import android.content.Context;

import app.function.Consumer;

import com.valnelin.iap.BaseBillingHelper;
import com.valnelin.iap.DonateSkus;

import java.util.Collection;

final class DonationChecker extends BaseBillingHelper {
    final Activity activity;
    final Consumer<Boolean> callback;

    DonationChecker(Context context, String licenseKey, Activity activity, Consumer<Boolean> callback) {
        super(context, licenseKey);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected final void onSkusLoaded(Collection<String> purchasedSkus) {
        super.onSkusLoaded(purchasedSkus);
        boolean donated = false;
        // With no purchases the loop is skipped and false is reported. On a match the donation is
        // recorded without the thank-you dialog, so later checks are answered from preferences.
        if (!purchasedSkus.isEmpty())
            for (String sku : DonateSkus.SKUS) {
                if (purchasedSkus.contains(sku)) {
                    donated = true;
                    LockScreenPrefs.setDonated(activity, false);
                    break;
                }
            }
        callback.accept(donated);
        dispose();
    }

}
