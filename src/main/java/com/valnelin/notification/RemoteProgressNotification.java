/*
 * Renders title, text, info and progress into a custom RemoteViews layout that is set as the
 * builder's content view. The ticker still comes from the builder, and the small icon and build
 * come from the base class.
 */
package com.valnelin.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.valnelin.Id;
import com.valnelin.Layout;

final class RemoteProgressNotification extends BaseProgressNotification {

	private final RemoteViews remoteViews;

	RemoteProgressNotification(Context context) {
		super(context);
		// The layout comes from the app's own package, so its view ids must match the Id constants
		// used in the setters below.
		this.remoteViews = new RemoteViews(context.getPackageName(), Layout.notification_progress);
		this.builder.setContent(this.remoteViews);

	}

	@Override
	public final void setTitle(String title) {
		this.remoteViews.setTextViewText(Id.notification_title, title);
		this.builder.setTicker(title);
	}

	@Override
	public final void setText(String text) {
		this.remoteViews.setTextViewText(Id.notification_text, text);
	}

	@Override
	public final void setInfo(String info) {
		this.remoteViews.setTextViewText(Id.notification_info, info);
	}

	@Override
	public final void setProgress(int maxProgress, int progress, boolean indeterminate) {
		this.remoteViews.setProgressBar(Id.notification_progress, maxProgress, progress, indeterminate);
	}

}
