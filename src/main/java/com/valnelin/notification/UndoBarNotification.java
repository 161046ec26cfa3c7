/*
 * Removes undo notifications. A static helper cancels the notification and cancels the alarm that
 * carries its timed removal intent. A receiver handles two broadcasts: execute-undo removes the
 * notification and then fires the undo PendingIntent carried in the intent, and remove only takes
 * the notification away.
 */
package com.valnelin.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UndoBarNotification {
	
	public static void removeUndoNotification(Context context, int notificationId) {
		NotificationManagerWrapper manager = NotificationManagerWrapper.create(context);
		manager.cancel(notificationId);
		Intent timeoutIntent = new Intent(context, UndoBarNotificationReceiver.class);
		timeoutIntent.setAction("com.valnelin.notification.ACTION_REMOVE_UNDO_NOTIFICATION");
		timeoutIntent.putExtra("com.valnelin.notification.EXTRA_NOTIFICATION_ID", notificationId);
		// The PendingIntent is rebuilt with the same action and receiver class so that
		// AlarmManager.cancel matches the one an alarm was set with.
		PendingIntent timeoutPendingIntent = PendingIntent.getBroadcast(context, 0, timeoutIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(timeoutPendingIntent);
	}
	
	public static final class UndoBarNotificationReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.valnelin.notification.ACTION_EXECUTE_UNDO_NOTIFICATION".equals(action)) {
				// The default of -1 fails the positive check below, so a missing id skips removal
				// but still lets the undo run.
				int notificationId = intent.getIntExtra("com.valnelin.notification.EXTRA_NOTIFICATION_ID", -1);
				if (notificationId > 0) {
					removeUndoNotification(context, notificationId);
				}
				PendingIntent undoReceiver = intent.getParcelableExtra("com.valnelin.notification.EXTRA_PENDING_UNDO_INTENT");
				if (undoReceiver != null) {
					try {
						// If the undo PendingIntent was already cancelled, send throws and the
						// exception is dropped.
						undoReceiver.send();
					} catch (PendingIntent.CanceledException e) {}
				}
			} else if ("com.valnelin.notification.ACTION_REMOVE_UNDO_NOTIFICATION".equals(action)) {
				int notificationId = intent.getIntExtra("com.valnelin.notification.EXTRA_NOTIFICATION_ID", -1);
				if (notificationId > 0) {
					removeUndoNotification(context, notificationId);
				}
			}
		}
	}
}
