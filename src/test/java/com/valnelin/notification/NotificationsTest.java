/*
 * Covers the notification helpers against Robolectric's service and notification shadows:
 * ProgressNotification's remaining-time text, its foreground notification with an abort action
 * routed through a confirmation dialog, and UndoBarNotification's receiver. The bare Host service
 * gives ProgressNotification a real Service to run in the foreground. The time test advances the
 * shadow system clock between starting and updating progress, and that clock reaches only the
 * instrumented packages named in its Config.
 */
package com.valnelin.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.valnelin.R;
import com.valnelin.app.DialogActivity;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Both fields are set for each test instance, since JUnit builds a new instance for every test
     * method.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * A minimal started service; onBind returns null, so it cannot be bound, and the tests only
     * start it.
     */
    private static final class Host extends Service {
        @Override
        public android.os.IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Text after 100 of max was done in a second of the test's clock, which the instrumented
     * packages read: the time left is (max - 100) * 10 ms.
     */
    private String timeLeftText(int max) {
        Service service = Robolectric.setupService(Host.class);
        ProgressNotification notification = new ProgressNotification(service);
        notification.maxProgress = max;
        // startProgress must come before the clock advance, so the one second counts as time spent
        // on the first 100 units.
        notification.startProgress(1, service);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        notification.updateProgress(100);
        notification.stopProgress(service);
        return notification.buildNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    @Config(instrumentedPackages = {"com.valnelin.notification", "com.valnelin.utils"})
    public void timeLeftIsToldInHoursMinutesOrSecondsAndUnknownPastADay() {
        // 720,100 leaves 720,000 units at 10 ms each, 7,200 s or two hours; 30,100 leaves 300 s,
        // five minutes; 3,100 leaves 30 s.
        assertEquals(app.getResources().getQuantityString(R.plurals.time_left_hour, 2, 2), timeLeftText(720_100));
        assertEquals(app.getResources().getQuantityString(R.plurals.time_left_minute, 5, 5), timeLeftText(30_100));
        assertEquals(app.getResources().getQuantityString(R.plurals.time_left_second, 30, 30), timeLeftText(3_100));
        // 9,000,100 leaves 90,000 s, twenty-five hours, which is past a day, so the unknown text
        // is expected.
        assertEquals(app.getString(R.string.time_left_unknown), timeLeftText(9_000_100));
    }

    @Test
    public void progressNotificationIsForegroundWithAnAbortThatAsksFirst() {
        Service service = Robolectric.setupService(Host.class);
        // setSmallIcon returns the notification, so the call chains onto the constructor.
        ProgressNotification notification = new ProgressNotification(service).setSmallIcon(android.R.drawable.stat_sys_download);
        notification.setAbortAction("com.valnelin.ABORT");
        notification.setTitle("Working");
        notification.maxProgress = 100;
        // 7 is the notification id, checked again after stopping.
        notification.startProgress(7, service);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Working", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.action_abort), shown.actions[0].title.toString());
        assertEquals("com.valnelin.ABORT", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getAction());

        // Tapping the notification opens DialogActivity instead of aborting; the dialog carries
        // the same PendingIntent as the abort button under its on-OK extra.
        Intent dialog = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        PendingIntent onOk = dialog.getParcelableExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_OK");
        assertEquals(shown.actions[0].actionIntent, onOk);

        // Stopping must both leave the foreground and remove notification 7.
        notification.stopProgress(service);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(manager).getNotification(7));
    }

    private void post(int id) {
        // Posts a plain notification under the given id for the undo receiver to remove.
        manager.notify(id, new Notification.Builder(app).setSmallIcon(android.R.drawable.ic_menu_revert).setContentTitle("Deleted").build());
    }

    @Test
    public void undoRemovesTheNotificationAndSendsTheUndoIntentRemoveOnlyRemoves() {
        post(5);
        post(6);
        // The undo intent names the notification to drop and carries the PendingIntent to fire.
        Intent undo = new Intent(app, UndoBarNotification.UndoBarNotificationReceiver.class)
                .setAction("com.valnelin.notification.ACTION_EXECUTE_UNDO_NOTIFICATION")
                .putExtra("com.valnelin.notification.EXTRA_NOTIFICATION_ID", 5)
                .putExtra("com.valnelin.notification.EXTRA_PENDING_UNDO_INTENT",
                        PendingIntent.getBroadcast(app, 0, new Intent("com.example.UNDO"), PendingIntent.FLAG_IMMUTABLE));
        app.sendBroadcast(undo);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(5));
        assertTrue(HomeScreen.sentBroadcasts().contains("com.example.UNDO"));

        // Cleared so that the count below covers only the remove broadcast itself.
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent(app, UndoBarNotification.UndoBarNotificationReceiver.class)
                .setAction("com.valnelin.notification.ACTION_REMOVE_UNDO_NOTIFICATION")
                .putExtra("com.valnelin.notification.EXTRA_NOTIFICATION_ID", 6));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(6));
        // Only the remove broadcast is recorded, so removal fires no further intent.
        assertEquals(1, HomeScreen.sentBroadcasts().size());
    }
}
