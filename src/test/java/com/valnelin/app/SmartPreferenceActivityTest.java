/*
 * Tests SmartPreferenceActivity through a small subclass that hosts MiscPreferenceFragment under
 * the tag "misc". Each miscellaneous preference is clicked through its own listener, and the
 * Intent it starts is read back from the shadow activity. Other tests check that the AppCompat
 * delegate supplies the toolbar and menu inflater. A denied permission result must toast in both
 * this activity and in FileDialogActivity, which is a ThemedActivity.
 */
package com.valnelin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;

import com.valnelin.filedialog.FileDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmartPreferenceActivityTest {

    /** A caller's settings screen with the miscellaneous section. */
    public static final class Settings extends SmartPreferenceActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The "misc" tag is the one click() uses to find the fragment again.
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SmartPreferenceActivity.MiscPreferenceFragment(), "misc").commit();
        }
    }

    private static Intent click(Settings settings, String key) {
        // The commit runs during setup and the looper idle, so the fragment can be found by its
        // tag here.
        SmartPreferenceActivity.MiscPreferenceFragment misc = (SmartPreferenceActivity.MiscPreferenceFragment) settings.getFragmentManager().findFragmentByTag("misc");
        Preference preference = misc.findPreference(key);
        // Each listener must report the click as handled.
        assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
        // getNextStartedActivity takes Intents off in order, so each click reads the one it
        // started.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachMiscellaneousPreferenceOpensItsPage() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(Uri.parse("market://details?id=com.valnelin.soundprofiles"), click(settings, "upgrade").getData());
        // The rating page is built from the running app's own package name.
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), click(settings, "rate").getData());
        Intent feedback = click(settings, "feedback");
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The feedback mail carries the app name and version as a percent-encoded subject and has
        // an empty body.
        assertEquals("mailto:App%20Support%20<support@mail.example>?subject=Lock%20Screen%201.0&body=", feedback.getDataString());
        // The last two preferences open a fixed web page and a store search by publisher.
        assertEquals("https://www.facebook.com/examplepage", click(settings, "facebook").getDataString());
        assertEquals("market://search?q=pub:ExamplePublisher", click(settings, "other_apps").getDataString());
    }

    @Test
    public void theAppCompatDelegateGivesThePreferencesAnActionBar() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.setTitle("Preferences");
        // The toolbar is found by the AppCompat action_bar id, and its title follows setTitle.
        Toolbar bar = (Toolbar) settings.getWindow().getDecorView().findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertEquals("Preferences", bar.getTitle().toString());
        // Menus are inflated by the support library's inflater, which shows the delegate is in
        // use.
        assertTrue(settings.getMenuInflater() instanceof android.support.v7.view.SupportMenuInflater);
    }

    @Test
    public void bothBaseActivitiesToastADeniedPermission() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // A granted result must produce no toast at all.
        settings.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        settings.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {PackageManager.PERMISSION_DENIED});
        // The toast text is formatted with the permission's name.
        assertEquals(settings.getString(com.valnelin.R.string.toast_permission_denied, "android.permission.CAMERA"), ShadowToast.getTextOfLatestToast());

        // Only create() runs, because the unknown action makes this activity close itself, as
        // FileDialogActivityTest shows.
        ThemedActivity themed = Robolectric.buildActivity(FileDialogActivity.class, new Intent("org.openintents.action.OTHER")).create().get();
        themed.onRequestPermissionsResult(2, new String[] {"android.permission.READ_CONTACTS"}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(settings.getString(com.valnelin.R.string.toast_permission_denied, "android.permission.READ_CONTACTS"), ShadowToast.getTextOfLatestToast());
    }
}
