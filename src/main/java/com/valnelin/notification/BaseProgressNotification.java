/*
 * Holds the notification builder shared by both rendering variants and sets it up as a lasting
 * progress entry. Subclasses add title and progress handling, while text and info go straight to
 * the builder unless a subclass overrides them.
 */
package com.valnelin.notification;

import android.app.Notification;
import android.content.Context;

abstract class BaseProgressNotification implements ProgressNotificationDelegate {

	final NotificationBuilder builder;

	BaseProgressNotification(Context context) {
		this.builder = new NotificationBuilder(context);
		this.builder.setWhen(System.currentTimeMillis());
		this.builder.setOngoing(true);
		this.builder.setAutoCancel(false);
		// The notification is reposted every few seconds while progress runs, and with this set
		// only the first post alerts.
		this.builder.setOnlyAlertOnce(true);
		this.builder.setCategory(Notification.CATEGORY_PROGRESS);
	}

	@Override
	public void setText(String text) {
		this.builder.setContentText(text);
	}

	@Override
	public void setInfo(String info) {
		this.builder.setContentInfo(info);
	}

	@Override
	public final void setSmallIcon(int icon) {
		this.builder.setSmallIcon(icon);
	}

	@Override
	public final Notification build() {
		return builder.build();
	}

	@Override
	public final NotificationBuilder getBuilder() {
		return builder;
	}
}
