/*
 * Starts DialogActivity with different Intents and inspects the AlertDialog it shows. The tests
 * check the message and button labels taken from extras, and which buttons are hidden. Pressing a
 * button is expected to send the matching PendingIntent, which is observed through
 * HomeScreen.sentBroadcasts, and then finish the activity. Each helper idles the main looper after
 * its action so that dialog creation and click handling, both posted, have run before assertions
 * look at them.
 */
package com.valnelin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valnelin.R;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * All tests use request code 0; the different actions ("ok", "cancel") keep the PendingIntents
     * apart.
     */
    private PendingIntent broadcast(String action) {
        return PendingIntent.getBroadcast(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    private static DialogActivity open(Intent intent) {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        // The dialog is shown through a posted step, so the looper must run before it can be read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static AlertDialog dialog() {
        // Returns the most recently shown dialog, which is the one the current test just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void okSendsItsPendingIntentAndClosesWithoutAnimation() {
        DialogActivity activity = open(DialogActivity.createIntent(app, broadcast("ok")));
        // A dialog given only a PendingIntent shows the default abort-service message.
        assertEquals(app.getString(R.string.action_abort_service_message), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The dialog is not cancelable, so the user must leave through a button.
        assertFalse(shadowOf(dialog()).isCancelable());
        assertTrue(dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);

        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("ok"), HomeScreen.sentBroadcasts());
        assertTrue(activity.isFinishing());
        // Zero for both transition resources means the activity closes with no animation.
        assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void cancelSendsTheCancelIntentFromItsOwnButton() {
        // Each extra is keyed by the activity's full extra name; both buttons get custom labels
        // and their own intents.
        Intent intent = new Intent(app, DialogActivity.class)
                .putExtra("com.valnelin.app.DialogActivity.EXTRA_TITLE", (CharSequence) "Title")
                .putExtra("com.valnelin.app.DialogActivity.EXTRA_BUTTON_OK", "Go")
                .putExtra("com.valnelin.app.DialogActivity.EXTRA_BUTTON_CANCEL", "Stop")
                .putExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_OK", broadcast("ok"))
                .putExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_CANCEL", broadcast("cancel"));
        DialogActivity activity = open(intent);
        assertEquals("Go", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Button stop = dialog().getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Stop", stop.getText().toString());
        // With no neutral label given, that button is hidden.
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());

        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("cancel"), HomeScreen.sentBroadcasts());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPendingIntentOkJustClosesAndACancelledIntentStillCloses() {
        // With no extras at all, only OK is offered and pressing it simply finishes.
        DialogActivity plain = open(new Intent(app, DialogActivity.class));
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(plain.isFinishing());

        PendingIntent cancelled = broadcast("ok");
        // The intent is cancelled before use, so sending it fails. The activity must still finish,
        // and no broadcast is recorded.
        cancelled.cancel();
        DialogActivity activity = open(DialogActivity.createIntent(app, cancelled));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(HomeScreen.sentBroadcasts().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
