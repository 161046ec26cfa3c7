/*
 * A final NotificationCompat.Builder subclass that adds nothing beyond the plain context
 * constructor.
 */
package com.valnelin.notification;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
	public NotificationBuilder(Context context) {
		super(context);
	}
}
