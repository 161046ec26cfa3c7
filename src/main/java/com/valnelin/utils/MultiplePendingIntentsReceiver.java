/*
 * On its own action, sends in array order each PendingIntent carried in the pending-intents extra
 * of the received intent; broadcasts with any other action are ignored.
 */
package com.valnelin.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Receiver for multiple pending intents.
 */
public final class MultiplePendingIntentsReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// With the constant on the left, a null action simply fails the test.
		if ("com.valnelin.ACTION_SEND_MULTIPLE_INTENT".equals(intent.getAction())) {
			// get parcelables
			final Parcelable	parcelables[]	= intent.getParcelableArrayExtra("com.valnelin.EXTRA_PENDING_INTENTS");

			// re-send pending intents
			PendingIntent		pendingIntent;
			for (Parcelable parcelable : parcelables) {
				pendingIntent = (PendingIntent) parcelable;
				try {
					// A cancelled intent is skipped, and the ones after it are still sent.
					pendingIntent.send();
				} catch (PendingIntent.CanceledException e) {
				}
			}

		}
	}

}
