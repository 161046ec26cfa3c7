package com.valnelin.iap;

/** The donation products, from the smallest to the largest. */
public final class DonateSkus {
    /**
     * The order matches the rows of DonateActivity, which index this array by position.
     */
    public static final String[] SKUS = {"donation_small", "donation_medium", "donation_big", "donation_king"};
}
