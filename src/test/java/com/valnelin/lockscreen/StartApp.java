/*
 * Drives the app under Robolectric the way a home-screen tap would, first through the lock-screen
 * launcher entry and then through the settings entry, and prints what each activity did. For the
 * lock entry it reports any activity it asked to start, whether the keyguard is locked and whether
 * the activity is finishing. For settings it reports the action bar title and the ad view's text.
 * Each screen's decor view goes through HomeScreen.screenshot, and the returned value is printed.
 */
package com.valnelin.lockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: opens the app in Robolectric as the home screen would, its launcher entry
 * then its settings entry, and says what the app did; screenshots go to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before the first tap so the store is in place when the activities below are
        // created.
        HomeScreen.installStore(new InAppBillingStandIn());

        ActivityInfo lockEntry = HomeScreen.entry(LockScreenActivity.class);
        System.out.println("Tapping " + lockEntry.name);
        Activity lock = HomeScreen.tap(lockEntry).get();
        // Null when the lock activity started nothing, which the guard on the next line allows
        // for.
        Intent asked = shadowOf(lock).getNextStartedActivity();
        if (asked != null) System.out.println("  it asked for " + asked.getAction());
        KeyguardManager keyguard = (KeyguardManager) lock.getSystemService(Activity.KEYGUARD_SERVICE);
        // isFinishing is true when the activity called finish while it was being created by the
        // tap.
        System.out.println("  screen locked: " + keyguard.isKeyguardLocked() + ", closed: " + lock.isFinishing());
        System.out.println("  screenshot: " + HomeScreen.screenshot(lock.getWindow().getDecorView(), "launcher-entry"));

        ActivityInfo settingsEntry = HomeScreen.entry(LockScreenSettingsActivity.class);
        System.out.println("Tapping " + settingsEntry.name);
        // The explicit type argument makes get() return AppCompatActivity, so getSupportActionBar
        // is reachable without a cast.
        AppCompatActivity settings = HomeScreen.<AppCompatActivity>tap(settingsEntry).get();
        // Runs work posted to the main looper during setup, so the title and ad text read below
        // are the values after it.
        ShadowLooper.idleMainLooper();
        System.out.println("  shows: " + settings.getSupportActionBar().getTitle());
        // The cast requires R.id.gAd to be a TextView in the settings layout; any other view type
        // throws ClassCastException here.
        System.out.println("  ad shown: " + ((TextView) settings.findViewById(R.id.gAd)).getText());
        System.out.println("  screenshot: " + HomeScreen.screenshot(settings.getWindow().getDecorView(), "settings"));
    }
}
