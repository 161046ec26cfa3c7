/*
 * Drives DonateActivity and BaseBillingHelper under Robolectric. The billing service is either
 * absent or bound through HomeScreen.installStore before the screen opens. The screen's root
 * content is a ListView of donations: pick clicks a row as a tap would, and onActivityResult is
 * called directly to feed in purchase results. A purchase counts only when the activity finishes
 * with result code 10 and returns the product id under com.valnelin.iap.DONATION_TYPE. Probe
 * subclasses the helper to count onError calls and to capture the SKUs handed to onSkusLoaded.
 */
package com.valnelin.iap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingStandIn;
import com.valnelin.R;
import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {

    /**
     * setup() creates, starts and resumes the activity; idling the main looper afterwards runs
     * what those callbacks posted, so the list and any toast exist before a test looks.
     */
    private static DonateActivity open() {
        DonateActivity activity = Robolectric.buildActivity(DonateActivity.class,
                DonateActivity.createIntent(RuntimeEnvironment.getApplication(), "key")).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ListView list(DonateActivity activity) {
        // The list is expected as the first child of android.R.id.content; wrapping it in another
        // view in the layout breaks this cast.
        return (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void pick(DonateActivity activity, int position) {
        ListView list = list(activity);
        // The row view comes from the adapter rather than the screen, so any row can be clicked;
        // the id passed is simply the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void listsTheDonationsAndARefusedPurchaseRecordsNothing() throws Exception {
        HomeScreen.installStore(new InAppBillingStandIn());
        DonateActivity activity = open();
        ListView list = list(activity);
        assertEquals(4, list.getAdapter().getCount());
        // Row 3 is the last of the four rows; its value field must show donation_king_value.
        TextView value = (TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.value);
        assertEquals(activity.getString(R.string.donation_king_value), value.getText().toString());

        // With this store, picking the first row must end in the purchase_error toast, leave the
        // screen open and never set result code 10.
        pick(activity, 0);
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNotEquals(10, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutAStoreAPickSaysSo() {
        // No store is installed here, so setup finds no billing service; a pick must still answer
        // with purchase_error.
        DonateActivity activity = open();
        pick(activity, 1);
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAPurchaseFromTheStoreScreenIsReturned() {
        DonateActivity activity = open();
        // Request code 1 carries the purchase flow back; a cancel with no data yields
        // purchase_error.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        // A RESPONSE_CODE other than 0, here 6, must not finish the activity even with valid
        // purchase data.
        Intent failed = new Intent().putExtra("RESPONSE_CODE", 6).putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"donation_big\"}");
        activity.onActivityResult(1, Activity.RESULT_OK, failed);
        assertFalse(activity.isFinishing());

        Intent bought = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"donation_big\"}");
        // RESPONSE_CODE 0 with productId donation_big finishes with result code 10 and copies the
        // product id into the DONATION_TYPE extra.
        activity.onActivityResult(1, Activity.RESULT_OK, bought);
        assertTrue(activity.isFinishing());
        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals("donation_big", shadowOf(activity).getResultIntent().getStringExtra("com.valnelin.iap.DONATION_TYPE"));
    }

    /** Counts what reaches the helper. */
    private static final class Probe extends BaseBillingHelper {
        /**
         * Counts every onError call; super.onError still runs, so the base behaviour is kept.
         */
        int errors;
        /**
         * Stays null until onSkusLoaded runs, so null means the query never delivered any SKUs.
         */
        Collection<String> bought;

        Probe() {
            super(RuntimeEnvironment.getApplication(), "key");
        }

        @Override
        protected void onError() {
            errors++;
            super.onError();
        }

        @Override
        protected void onSkusLoaded(Collection<String> purchasedSkus) {
            bought = purchasedSkus;
        }
    }

    @Test
    public void aFailedSetupOrQueryReachesOnError() throws Exception {
        // Without an installed store the bind cannot succeed: setup reports exactly one error and
        // initialized stays false.
        Probe noStore = new Probe();
        noStore.startSetup();
        ShadowLooper.idleMainLooper();
        assertEquals(1, noStore.errors);
        assertFalse(noStore.initialized);

        // isBillingSupported returns 0 but getPurchases answers RESPONSE_CODE 6, so setup
        // completes while the purchase query fails.
        HomeScreen.installStore(new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return 0;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 6);
                return bundle;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
                return null;
            }
        });
        Probe failing = new Probe();
        failing.startSetup();
        // The query finishes off the main thread, so the test polls until onError is reached
        // rather than idling once.
        HomeScreen.idleUntil(() -> failing.errors > 0);
        assertTrue(failing.initialized);
        assertNull(failing.bought);
    }
}
