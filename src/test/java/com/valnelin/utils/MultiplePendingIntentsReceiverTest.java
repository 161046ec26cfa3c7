/*
 * Checks that the ACTION_SEND_MULTIPLE_INTENT broadcast, sent to the app's own package with an
 * array of PendingIntents, makes the receiver send each one in array order while skipping the one
 * cancelled beforehand.
 */
package com.valnelin.utils;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiplePendingIntentsReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void resendsEachPendingIntentSkippingCancelledOnes() {
        PendingIntent cancelled = broadcast("com.example.CANCELLED");
        // Cancelled before the broadcast, so the expected list leaves it out.
        cancelled.cancel();
        app.sendBroadcast(new Intent("com.valnelin.ACTION_SEND_MULTIPLE_INTENT").setPackage(app.getPackageName())
                .putExtra("com.valnelin.EXTRA_PENDING_INTENTS", new PendingIntent[] {broadcast("com.example.ONE"), cancelled, broadcast("com.example.TWO")}));
        ShadowLooper.idleMainLooper();

        // The trigger broadcast is recorded first, then ONE and TWO in array order.
        assertEquals(List.of("com.valnelin.ACTION_SEND_MULTIPLE_INTENT", "com.example.ONE", "com.example.TWO"), HomeScreen.sentBroadcasts());
    }
}
