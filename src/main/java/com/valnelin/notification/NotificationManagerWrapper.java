/*
 * Wraps a NotificationManagerCompat obtained from a context. Cancel passes straight through, and
 * the package-visible manager field lets NotificationUpdater post notifications directly.
 */
package com.valnelin.notification;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public final class NotificationManagerWrapper {

	public static NotificationManagerWrapper create(Context context) {
		return new NotificationManagerWrapper(context);
	}

	final NotificationManagerCompat manager;

	private NotificationManagerWrapper(Context context) {
		this.manager = NotificationManagerCompat.from(context);
	}

	public final void cancel(int id) {
		manager.cancel(id);
	}

}
