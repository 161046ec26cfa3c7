/*
 * A timer task that, on each run, rebuilds the owner's notification and reposts it under the
 * owner's current notification id.
 */
package com.valnelin.notification;

import java.util.TimerTask;

final class NotificationUpdater extends TimerTask {

	final ProgressNotification owner;

	NotificationUpdater(ProgressNotification owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.getManager().manager.notify(owner.notificationId, owner.buildNotification());
	}

}
