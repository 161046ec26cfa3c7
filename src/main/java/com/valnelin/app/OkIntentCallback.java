/*
 * The fragment passed to onDismiss is ignored; only the activity and PendingIntent captured at
 * construction are used, so one instance serves one activity.
 */
package com.valnelin.app;

import android.app.PendingIntent;

/**
 * On dismissal, hands the stored PendingIntent to DialogActivity.sendOkIntentAndFinish.
 */
final class OkIntentCallback implements FragmentCallback {

	private final DialogActivity activity;
	private final PendingIntent intent;

	OkIntentCallback(DialogActivity activity, PendingIntent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onDismiss(BaseDialogFragment fragment) {
		DialogActivity.sendOkIntentAndFinish(activity, intent);
	}
}
