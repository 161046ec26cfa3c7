/*
 * Covers the settings screen: picking a launcher icon theme, vibration options that unlock only
 * for donors, and uninstalling. Themes are activity aliases, and whichever one the PackageManager
 * has enabled is the current theme, so a choice survives reopening the screen. Tests open the
 * screen through its launcher entry and read dialogs through ShadowDialog. click, latestDialog and
 * recordDonation are package-visible, and DonationTest reuses click and latestDialog.
 */
package com.valnelin.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private Application app;
    /**
     * Read by the tests to see which theme alias is enabled.
     */
    private PackageManager pm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
    }

    private LockScreenSettingsActivity open() throws Exception {
        return HomeScreen.<LockScreenSettingsActivity>tap(HomeScreen.entry(LockScreenSettingsActivity.class)).get();
    }

    private int enabled(String theme) {
        // Looks up the alias for a theme name and returns its enabled setting as the
        // PackageManager reports it.
        return pm.getComponentEnabledSetting(LockScreenPrefs.getThemeComponent(app, theme));
    }

    /** Clicks the view and runs what the click posted. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static AlertDialog latestDialog() {
        // The cast requires the latest dialog to be the support AlertDialog; any other dialog type
        // throws ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int buttonIcon(AppCompatActivity settings) {
        // Index 0 of getCompoundDrawables is the left drawable; the shadow reports the resource it
        // was created from.
        return shadowOf(((Button) settings.findViewById(R.id.changeIcon)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * Passing false still leaves isDonated true, as LockScreenActivityTest checks, so this call
     * marks the user as a donor.
     */
    static void recordDonation(AppCompatActivity activity) {
        LockScreenPrefs.setDonated(activity, false);
    }

    @Test
    public void pickingAThemeChangesTheLauncherIconAndStays() throws Exception {
        LockScreenSettingsActivity settings = open();
        assertEquals(app.getString(R.string.settings_header), settings.getSupportActionBar().getTitle());
        // The recreate-icon hint stays hidden until a theme is changed.
        assertEquals(View.GONE, settings.findViewById(R.id.recreateIcon).getVisibility());
        assertEquals(R.drawable.ic_launcher_original, buttonIcon(settings));

        click(settings.findViewById(R.id.changeIcon));
        ListView themes = latestDialog().getListView();
        // The dialog offers three themes with the first, Original, checked; row 1 is Red.
        assertEquals(3, themes.getAdapter().getCount());
        assertTrue(((android.widget.Checkable) themes.getAdapter().getView(0, null, themes).findViewById(android.R.id.text1)).isChecked());
        // Picking row 1 must enable only the Red alias, disable the other two, show the hint,
        // dismiss the dialog and switch the button icon.
        themes.performItemClick(themes.getAdapter().getView(1, null, themes), 1, 1);
        ShadowLooper.idleMainLooper();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled("Original"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabled("Red"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled("Blue"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.recreateIcon).getVisibility());
        assertFalse(latestDialog().isShowing());
        assertEquals(R.drawable.ic_launcher_red, buttonIcon(settings));
        // A freshly opened screen reads the theme back from the PackageManager and shows the red
        // icon too.
        assertEquals(R.drawable.ic_launcher_red, buttonIcon(open()));
    }

    @Test
    public void currentThemeIsTheEnabledAliasOrTheFirst() {
        // With no alias explicitly enabled, the first theme, Original, is current; enabling Blue
        // makes Blue current.
        assertEquals("Original", LockScreenPrefs.getCurrentTheme(app));
        pm.setComponentEnabledSetting(LockScreenPrefs.getThemeComponent(app, "Blue"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        assertEquals("Blue", LockScreenPrefs.getCurrentTheme(app));
    }

    @Test
    public void themeIconComesFromItsPathAndUnknownThemesGetTheOriginal() {
        assertEquals(R.drawable.ic_launcher_red, LockScreenPrefs.getThemeIconResId(app, "Red"));
        // Green is not a theme, so the original icon is returned instead of failing.
        assertEquals(R.drawable.ic_launcher_original, LockScreenPrefs.getThemeIconResId(app, "Green"));
    }

    @Test
    public void vibrationAsksNonDonorsAndSpringsBack() throws Exception {
        LockScreenSettingsActivity settings = open();
        CheckBox vibrate = (CheckBox) settings.findViewById(R.id.vibrate);
        // A non-donor's tap on vibrate is undone: the box springs back unchecked, nothing is saved
        // under "vibrate", and a dialog asks for a donation.
        click(vibrate);
        assertFalse(vibrate.isChecked());
        assertFalse(settings.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).getBoolean("vibrate", false));
        AlertDialog question = latestDialog();
        assertTrue(question.isShowing());
        assertEquals(app.getString(R.string.vibrate_donate), ((TextView) question.findViewById(android.R.id.message)).getText().toString());

        // Agreeing starts DonateActivity for a result.
        question.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent donate = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("com.valnelin.iap.DonateActivity", donate.getComponent().getClassName());
    }

    @Test
    public void donorVibrationEnablesTheBarAndOffResetsItTo25() throws Exception {
        // The donation is recorded before opening, so the screen starts in donor mode, with the
        // duration bar disabled while vibration is off.
        recordDonation(Robolectric.buildActivity(LockScreenSettingsActivity.class).get());
        LockScreenSettingsActivity settings = open();
        CheckBox vibrate = (CheckBox) settings.findViewById(R.id.vibrate);
        SeekBar length = (SeekBar) settings.findViewById(R.id.vibrateDuration);
        TextView label = (TextView) settings.findViewById(R.id.vibrateDurationText);
        assertFalse(length.isEnabled());

        click(vibrate);
        assertTrue(vibrate.isChecked());
        assertTrue(LockScreenPrefs.isVibrateEnabled(settings));
        assertTrue(length.isEnabled());

        // Moving the bar stores the value at once and rewrites the label with it, here 70.
        length.setProgress(70);
        assertEquals(70, LockScreenPrefs.getVibrateDuration(settings));
        assertEquals(app.getString(R.string.settings_vibrate_duration, 70), label.getText().toString());

        // Turning vibration off disables the bar and resets both the stored duration and the label
        // to 25.
        click(vibrate);
        assertFalse(LockScreenPrefs.isVibrateEnabled(settings));
        assertFalse(length.isEnabled());
        assertEquals(25, LockScreenPrefs.getVibrateDuration(settings));
        assertEquals(app.getString(R.string.settings_vibrate_duration, 25), label.getText().toString());
    }

    @Test
    public void uninstallDropsAdminThenAsksTheSystemOrWarns() throws Exception {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(app, LockScreenDeviceAdmin.class);
        // Admin is made active first, so the test can check that uninstalling drops it before the
        // delete request.
        shadowOf(dpm).setActiveAdmin(admin);
        LockScreenSettingsActivity settings = open();
        Button uninstall = (Button) settings.findViewById(R.id.uninstallPackage);

        click(uninstall);
        assertFalse(dpm.isAdminActive(admin));
        // The delete intent names this package through a package: URI.
        Intent delete = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + app.getPackageName(), delete.getDataString());

        // With activity checking on, Robolectric refuses intents that no activity resolves;
        // nothing here handles ACTION_DELETE, so the second tap must end in the no_intent_found
        // dialog.
        shadowOf(app).checkActivities(true);
        click(uninstall);
        AlertDialog warning = latestDialog();
        assertTrue(warning.isShowing());
        assertEquals(app.getString(R.string.no_intent_found), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
    }
}
