package com.valnelin.iap.billing;

import java.util.List;

/** What the billing service reports as bought. */
public final class Inventory {
    public final List<String> purchasedSkus;

    Inventory(List<String> purchasedSkus) {
        // Kept as given, and null when the service sent no list.
        this.purchasedSkus = purchasedSkus;
    }
}
