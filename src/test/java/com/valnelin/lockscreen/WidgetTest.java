/*
 * Checks the home-screen widget through Robolectric's AppWidgetManager shadow: widgets are created
 * from LockScreenWidget with the widget layout, and the tests read the button and its icon from
 * the views the shadow inflated. setUp fetches the application, the widget shadow, the device
 * policy manager and the admin component afresh for each test. Making the admin active through the
 * policy shadow switches a tap from opening settings to locking. Other cases cover one broadcast
 * per widget id, a theme choice updating every widget, no broadcast when none are placed, and the
 * uninstall broadcast.
 */
package com.valnelin.lockscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    private DevicePolicyManager dpm;
    private ComponentName admin;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Names LockScreenDeviceAdmin, the admin that the tests activate through the shadow and
        // then query.
        admin = new ComponentName(app, LockScreenDeviceAdmin.class);
    }

    private ImageButton button(int widgetId) {
        // Looks the button up in the view the shadow holds for this widget id, so it shows the
        // latest update applied to that widget.
        return (ImageButton) widgets.getViewFor(widgetId).findViewById(R.id.imageButton);
    }

    private int icon(int widgetId) {
        // Returns the drawable resource id the button's image was created from, so icons are
        // compared by id rather than by pixels.
        return shadowOf(button(widgetId).getDrawable()).getCreatedFromResId();
    }

    private static PendingIntent broadcastOf(Context context, int widgetId) {
        // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists, so
        // a non-null result proves the widget registered one; the widget id is the request code,
        // so each widget is looked up separately.
        return PendingIntent.getBroadcast(context, widgetId, new Intent(context, LockScreenBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE);
    }

    @Test
    public void tappingAWidgetLocksWithAdminOrOpensSettings() {
        int id = widgets.createWidget(LockScreenWidget.class, R.layout.widget);
        assertEquals(R.drawable.ic_launcher_original, icon(id));

        // With no active admin yet, the tap is expected to open settings rather than lock.
        button(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenSettingsActivity.class.getName(), opened.getComponent().getClassName());
        // The new-task flag is needed because the activity is started from a non-activity context.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once the admin is active the same tap locks the keyguard and starts no activity.
        shadowOf(dpm).setActiveAdmin(admin);
        button(id).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachWidgetHasItsOwnBroadcastAndAThemeChangeUpdatesAll() throws Exception {
        int[] ids = widgets.createWidgets(LockScreenWidget.class, R.layout.widget, 2);
        assertNotNull(broadcastOf(app, ids[0]));
        assertNotNull(broadcastOf(app, ids[1]));
        // Unequal results show the two widgets hold different PendingIntents, here told apart by
        // their request codes.
        assertNotEquals(broadcastOf(app, ids[0]), broadcastOf(app, ids[1]));

        LockScreenSettingsActivity settings = HomeScreen.<LockScreenSettingsActivity>tap(HomeScreen.entry(LockScreenSettingsActivity.class)).get();
        SettingsActivityTest.click(settings.findViewById(R.id.changeIcon));
        ListView themes = SettingsActivityTest.latestDialog().getListView();
        // Picks the entry at position 2 of the theme list; both widgets are then expected to show
        // the blue icon.
        themes.performItemClick(themes.getAdapter().getView(2, null, themes), 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_launcher_blue, icon(ids[0]));
        assertEquals(R.drawable.ic_launcher_blue, icon(ids[1]));
    }

    @Test
    public void updatingWithNoWidgetPlacedSendsNothing() {
        LockScreenWidget.updateAllWidgets(app);
        // With no widget ids, updateAllWidgets must send no broadcast at all, so the shadow's
        // record stays empty.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void uninstallActionDropsAdminAndAsksForTheUninstallScreen() {
        shadowOf(dpm).setActiveAdmin(admin);
        // An explicit broadcast with another action reaches UninstallReceiver but must leave the
        // admin active and start nothing.
        app.sendBroadcast(new Intent("com.valnelin.lockscreen.OTHER").setClass(app, UninstallReceiver.class));
        ShadowLooper.idleMainLooper();
        assertTrue(dpm.isAdminActive(admin));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Sent without a target class, so it reaches the receiver only through its intent filter;
        // afterwards the admin is removed and the delete screen is requested for this app's
        // package.
        app.sendBroadcast(new Intent("com.valnelin.lockscreen.ACTION_UNINSTALL"));
        ShadowLooper.idleMainLooper();
        assertFalse(dpm.isAdminActive(admin));
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + app.getPackageName(), delete.getDataString());
        assertTrue((delete.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
