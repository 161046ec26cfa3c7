package com.valnelin.app;

import android.app.PendingIntent;

/**
 * On dismissal, hands the stored PendingIntent to DialogActivity.sendCancelIntentAndFinish.
 */
final class PendingIntentCallback500 implements FragmentCallback {

	private final DialogActivity activity;
	private final PendingIntent intent;

	PendingIntentCallback500(DialogActivity activity, PendingIntent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onDismiss(BaseDialogFragment frag) {
		DialogActivity.sendCancelIntentAndFinish(activity, intent);
	}
}
