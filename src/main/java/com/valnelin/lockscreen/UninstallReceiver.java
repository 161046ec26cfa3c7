/*
 * Only for the com.valnelin.lockscreen.ACTION_UNINSTALL action, removes device admin and starts
 * the uninstall screen for this package; other actions are ignored.
 */
package com.valnelin.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UninstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        if ("com.valnelin.lockscreen.ACTION_UNINSTALL".equals(intent.getAction())) {
            LockScreenDeviceAdmin.removeAdmin(context);

            Uri packageUri = Uri.parse("package:" + context.getPackageName());
            Intent deleteIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            // NEW_TASK is needed to start an activity from a receiver's context.
            deleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(deleteIntent);
        }
    }
}
