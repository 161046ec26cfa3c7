/*
 * Exercises the launcher entry that locks the screen through the device-admin API. Without active
 * admin it asks for admin with request code 1 and waits for the answer. Once admin is active, a
 * launch locks the keyguard and finishes at once. Non-donors wait at least 500 ms before the lock,
 * and only donors with vibration on feel a vibration of the stored length. The last test checks
 * that the donation flag stored in the LockScreen preferences counts only when it decrypts as
 * expected.
 */
package com.valnelin.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    private Application app;
    /**
     * The app's own admin receiver; the prompt must name it, and grantAdmin activates exactly it.
     */
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        admin = new ComponentName(app, LockScreenDeviceAdmin.class);
    }

    private Activity tapLauncher() throws Exception {
        return HomeScreen.tap(HomeScreen.entry(LockScreenActivity.class)).get();
    }

    private void grantAdmin() {
        // Marks the receiver active in the shadow DevicePolicyManager, as if the user had accepted
        // the prompt.
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
    }

    private boolean locked() {
        // Robolectric's keyguard state, set once the activity locks the device.
        return ((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }

    private ShadowVibrator vibrator() {
        return shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void launcherEntryAsksForAdminThenLocks() throws Exception {
        Activity asking = tapLauncher();
        // The first launch has no admin, so it must start the add-admin prompt carrying the
        // receiver and the admin_description text.
        ShadowActivity.IntentForResult prompt = shadowOf(asking).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, prompt.intent.getAction());
        assertEquals(1, prompt.requestCode);
        assertEquals(admin, prompt.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertEquals(app.getString(R.string.admin_description), prompt.intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        assertFalse(locked());
        assertFalse(asking.isFinishing());

        grantAdmin();
        // Started intents are queued on the application, so the earlier prompt is cleared;
        // otherwise the null check below would see it.
        shadowOf(app).clearNextStartedActivities();
        Activity locking = tapLauncher();
        assertTrue(locked());
        assertTrue(locking.isFinishing());
        assertNull(shadowOf(locking).getNextStartedActivity());
    }

    @Test
    public void promptResultLocksOnlyWhenAdminIsActiveAndDeclineCloses() throws Exception {
        Activity stillInactive = tapLauncher();
        Intent prompt = shadowOf(stillInactive).getNextStartedActivityForResult().intent;
        // RESULT_OK alone does not lock: admin is checked again, is still inactive, and the screen
        // stays open.
        shadowOf(stillInactive).receiveResult(prompt, Activity.RESULT_OK, null);
        assertFalse(locked());
        assertFalse(stillInactive.isFinishing());

        Activity declined = tapLauncher();
        prompt = shadowOf(declined).getNextStartedActivityForResult().intent;
        // Declining shows the rejected toast and closes without locking.
        shadowOf(declined).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.rejected), ShadowToast.getTextOfLatestToast());
        assertTrue(declined.isFinishing());
        assertFalse(locked());

        Activity granted = tapLauncher();
        prompt = shadowOf(granted).getNextStartedActivityForResult().intent;
        // Admin is granted before the result arrives, so the same OK result now locks and
        // finishes.
        grantAdmin();
        shadowOf(granted).receiveResult(prompt, Activity.RESULT_OK, null);
        assertTrue(locked());
        assertTrue(granted.isFinishing());
    }

    @Test
    public void onlyNonDonorsWaitAndOnlyDonorsWithVibrationOnFeelIt() throws Exception {
        grantAdmin();
        LockScreenPrefs.setVibrateEnabled(app, true);
        // Uptime is measured around the launch: a non-donor launch must take at least 500 ms and
        // does not vibrate even with vibration on.
        long start = SystemClock.uptimeMillis();
        tapLauncher();
        assertTrue(SystemClock.uptimeMillis() - start >= 500);
        assertEquals(0, vibrator().getMilliseconds());

        // Built without setup only to have an activity to pass to setDonated.
        Activity settings = org.robolectric.Robolectric.buildActivity(LockScreenSettingsActivity.class).get();
        LockScreenPrefs.setDonated(settings, false);
        LockScreenPrefs.setVibrateEnabled(app, false);
        start = SystemClock.uptimeMillis();
        tapLauncher();
        // After setDonated the launch takes under 500 ms, and with vibration off nothing vibrates.
        assertTrue(SystemClock.uptimeMillis() - start < 500);
        assertEquals(0, vibrator().getMilliseconds());

        LockScreenPrefs.setVibrateEnabled(app, true);
        LockScreenPrefs.setVibrateDuration(app, 60);
        tapLauncher();
        // A donor with vibration on gets exactly the stored 60 ms.
        assertEquals(60, vibrator().getMilliseconds());
    }

    @Test
    public void donationCountsOnlyWhenTheStoredFlagDecryptsToTrue() {
        Activity activity = org.robolectric.Robolectric.buildActivity(LockScreenSettingsActivity.class).get();
        assertFalse(LockScreenPrefs.isDonated(activity));

        // setDonated is called with false, and this test then expects isDonated to report true.
        LockScreenPrefs.setDonated(activity, false);
        assertTrue(LockScreenPrefs.isDonated(activity));

        android.content.SharedPreferences prefs = app.getSharedPreferences("LockScreen", Context.MODE_PRIVATE);
        // Takes the first key in the file, which relies on the donation flag being its only entry
        // at this point.
        String key = prefs.getAll().keySet().iterator().next();
        // A value that does not decrypt counts as not donated.
        prefs.edit().putString(key, "tampered").commit();
        assertFalse(LockScreenPrefs.isDonated(activity));

        // A value that decrypts correctly but holds "false" also counts as not donated.
        String encryptedFalse = com.valnelin.crypto.PrefCipher.getInstance(app).encrypt("false", android.provider.Settings.Secure.ANDROID_ID);
        prefs.edit().putString(key, encryptedFalse).commit();
        assertFalse(LockScreenPrefs.isDonated(activity));
    }
}
