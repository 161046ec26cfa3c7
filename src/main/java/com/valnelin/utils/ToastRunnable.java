/*
 * Shows a toast with the given context and message when run, so showing it can be queued as a
 * Runnable.
 */
package com.valnelin.utils;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
	private final Context context;
	private final CharSequence message;
	private final int duration;

	public static Runnable create(Context context, CharSequence message) {
		return new ToastRunnable(context, message);
	}

	@Override
	public final void run() {
		Toast.makeText(this.context, this.message, this.duration).show();
	}

	private ToastRunnable(Context context, CharSequence message) {
		this.context = context;
		this.message = message;
		// Duration is fixed to long, since create takes no duration.
		this.duration = Toast.LENGTH_LONG;
	}

}
