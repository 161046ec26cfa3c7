/*
 * Renders progress with the standard notification layout: the title goes to both the content title
 * and the ticker, and progress goes to the builder's own progress bar.
 */
package com.valnelin.notification;

import android.content.Context;

final class PlainProgressNotification extends BaseProgressNotification {

	PlainProgressNotification(Context context) {
		super(context);
	}

	@Override
	public final void setTitle(String title) {
		this.builder.setContentTitle(title);
		this.builder.setTicker(title);
	}

	@Override
	public final void setProgress(int maxProgress, int progress, boolean indeterminate) {
		this.builder.setProgress(maxProgress, progress, indeterminate);
	}
}
