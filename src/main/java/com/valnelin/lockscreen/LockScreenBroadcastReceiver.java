/*
 * Receives the widget's tap broadcast and locks the screen, or opens the settings screen when
 * device admin is not active.
 */
package com.valnelin.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LockScreenBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!LockScreenDeviceAdmin.lockNowIfAdmin(context)) {
            Intent activityIntent = new Intent(context, LockScreenSettingsActivity.class);
            // NEW_TASK is needed because a receiver's context is not an activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        }
    }
}
