/*
 * Checks how the settings screen learns that the user has donated: from purchases the bound store
 * reports at launch, or from a result DonateActivity sends back. A donation empties the ad text in
 * R.id.gAd and sets LockScreenPrefs.isDonated. A returned donation also shows a thanks dialog
 * whose button restarts the screen, and only the first one is thanked. Store answers arrive from
 * other threads, so tests wait with HomeScreen.idleUntil before asserting.
 */
package com.valnelin.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DonationTest {

    private static ActivityController<LockScreenSettingsActivity> openSettings() throws Exception {
        // Opens settings through its launcher entry, as a tap on the home screen icon would.
        return HomeScreen.tap(HomeScreen.entry(LockScreenSettingsActivity.class));
    }

    private static CharSequence ad(Activity settings) {
        return ((TextView) settings.findViewById(R.id.gAd)).getText();
    }

    @Test
    public void settingsShowAnAdUnlessTheStoreReportsADonation() throws Exception {
        InAppBillingStandIn store = new InAppBillingStandIn();
        HomeScreen.installStore(store);
        LockScreenSettingsActivity unpaid = openSettings().get();
        // The ad text fills in only after the store answers, so the test waits for it instead of
        // reading it at once.
        HomeScreen.idleUntil(() -> ad(unpaid).length() > 0);
        assertFalse(LockScreenPrefs.isDonated(unpaid));

        // The same store object now reports donation_big to the next settings screen, which must
        // record the donation, clear the ad and show no dialog.
        store.recordPurchase("donation_big");
        LockScreenSettingsActivity donor = openSettings().get();
        HomeScreen.idleUntil(() -> LockScreenPrefs.isDonated(donor));
        ShadowLooper.idleMainLooper();
        assertEquals("", ad(donor).toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutAStoreNothingIsShownAndNothingRecorded() throws Exception {
        // With no store bound, the ad stays empty and nothing is recorded.
        LockScreenSettingsActivity settings = openSettings().get();
        ShadowLooper.idleMainLooper();
        assertEquals("", ad(settings).toString());
        assertFalse(LockScreenPrefs.isDonated(settings));
    }

    @Test
    public void aProductOutsideTheDonationsDoesNotCount() throws Exception {
        InAppBillingStandIn store = new InAppBillingStandIn();
        // remove_ads is not a donation product, so the ad still appears and isDonated stays false.
        store.recordPurchase("remove_ads");
        HomeScreen.installStore(store);
        LockScreenSettingsActivity settings = openSettings().get();
        HomeScreen.idleUntil(() -> ad(settings).length() > 0);
        assertFalse(LockScreenPrefs.isDonated(settings));
    }

    private static Intent donation(String type) {
        return new Intent().putExtra("com.valnelin.iap.DONATION_TYPE", type);
    }

    @Test
    public void aReturnedDonationIsRecordedAndThankedOnceThenTheScreenRestarts() throws Exception {
        ActivityController<LockScreenSettingsActivity> controller = openSettings();
        LockScreenSettingsActivity settings = controller.get();
        SettingsActivityTest.click(settings.findViewById(R.id.donate));
        // The donate button starts DonateActivity for a result; its intent is reused below to
        // deliver the result back.
        Intent donate = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("com.valnelin.iap.DonateActivity", donate.getComponent().getClassName());

        // Result code 10 with a DONATION_TYPE extra is the shape DonateActivity returns for a
        // completed purchase.
        shadowOf(settings).receiveResult(donate, 10, donation("donation_small"));
        // Advancing the looper clock by 100 ms lets work posted with a delay up to that length run
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog thanks = SettingsActivityTest.latestDialog();
        assertTrue(LockScreenPrefs.isDonated(settings));
        assertEquals(settings.getString(R.string.toast_donation), ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());

        // Confirming the thanks dialog must recreate the activity, so the controller then holds a
        // different instance.
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(settings, controller.get());

        // Clearing the dialog record lets the null check below see only what the second donation
        // produced.
        ShadowDialog.reset();
        LockScreenSettingsActivity again = openSettings().get();
        SettingsActivityTest.click(again.findViewById(R.id.donate));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, 10, donation("donation_king"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The user is already a donor here, so the second donation is recorded without a thanks
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyRequest2WithCode10AndADonationTypeCounts() {
        LockScreenSettingsActivity settings = Robolectric.buildActivity(LockScreenSettingsActivity.class).setup().get();
        // Request 3, RESULT_OK and an intent without DONATION_TYPE are each ignored; only request
        // 2 with code 10 and the extra marks the donation.
        settings.onActivityResult(3, 10, donation("donation_small"));
        settings.onActivityResult(2, Activity.RESULT_OK, donation("donation_small"));
        settings.onActivityResult(2, 10, new Intent());
        assertFalse(LockScreenPrefs.isDonated(settings));
        settings.onActivityResult(2, 10, donation("donation_small"));
        assertTrue(LockScreenPrefs.isDonated(settings));
    }
}
