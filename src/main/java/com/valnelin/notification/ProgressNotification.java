/*
 * Drives an ongoing progress notification for a service, using a delegate that renders it either
 * with the standard layout or with a custom RemoteViews layout. Callers set the title, icon, info
 * and an optional abort action, then call startProgress, which makes the service foreground and
 * starts a timer that reposts the built notification every two seconds. updateProgress only
 * changes the delegate's builder state and derives a smoothed time-left text, and the timer's next
 * run makes that visible. stopProgress cancels the timer, leaves foreground and removes the
 * notification.
 */
package com.valnelin.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.valnelin.Integers;
import com.valnelin.Strings;
import com.valnelin.app.DialogActivity;
import com.valnelin.utils.FlingState;
import com.valnelin.utils.UiCompat;

import java.util.Timer;

public final class ProgressNotification {

	/**
	 * This is the upper bound passed with every progress update, so set it before startProgress
	 * and updateProgress.
	 */
	public int maxProgress;
	/**
	 * When this is false, updateProgress leaves the content text alone.
	 */
	public boolean showTimeLeft = true;

	private final ProgressNotificationDelegate delegate;
	public final Context context;
	private Timer timer;
	private NotificationManagerWrapper manager;
	private FlingState progressStats;
	int notificationId;

	public ProgressNotification(Context context) {
		this.context = context;
		// When UiCompat.isIceCreamSandwich is set, the builder's own layout is used; otherwise the
		// custom RemoteViews layout is used.
		if (UiCompat.isIceCreamSandwich) {
			this.delegate = new PlainProgressNotification(context);
		} else {
			this.delegate = new RemoteProgressNotification(context);
		}
	}

	/**
	 * The manager is created on first use and then kept. NotificationUpdater also reaches it from
	 * the timer thread.
	 */
	final NotificationManagerWrapper getManager() {
		if (this.manager == null) this.manager = NotificationManagerWrapper.create(this.context);
		return this.manager;
	}

	private Timer getTimer() {
		if (this.timer == null) this.timer = new Timer();
		return this.timer;
	}

	public final ProgressNotification setTitle(String title) {
		this.delegate.setTitle(title);
		return this;
	}

	public final ProgressNotification setInfo(String info) {
		this.delegate.setInfo(info);
		return this;
	}

	public final ProgressNotification setSmallIcon(int icon) {
		this.delegate.setSmallIcon(icon);
		return this;
	}

	public final ProgressNotification setAbortAction(String action) {
		Intent intent = new Intent(action);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses any matching broadcast PendingIntent and
		// refreshes its extras.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, new Intent(intent), PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationBuilder builder = this.delegate.getBuilder();
		// The action button appears only when UiCompat.isJellyBean is set. The content intent
		// below is set either way, so tapping opens DialogActivity with the same abort
		// PendingIntent.
		if (UiCompat.isJellyBean) {
			builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, this.context.getString(Strings.action_abort), pendingIntent);
		}
		Intent dialogIntent = DialogActivity.createIntent(this.context, pendingIntent);
		builder.setContentIntent(PendingIntent.getActivity(this.context, 0, dialogIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		return this;
	}

	public final void startProgress(int notificationId, Service context) {
		this.delegate.setProgress(this.maxProgress, 0, true);
		this.progressStats = new FlingState();
		this.notificationId = notificationId;
		// startForeground posts the notification once right away. The timer then reposts it every
		// 2000 ms, after a first delay of 2000 ms.
		context.startForeground(notificationId, buildNotification());
		getTimer().schedule(new NotificationUpdater(this), 2000, 2000);
	}

	/**
	 * This needs startProgress to run first, because startProgress creates the stats object read
	 * here.
	 */
	public final void updateProgress(int current) {
		FlingState stats = this.progressStats;
		long progress = current;
		long max = this.maxProgress;
		long now = System.currentTimeMillis();
		long elapsed = now - stats.lastTime;
		// If no time has passed since the last call, the speed update is skipped, since it would
		// divide by zero, and the previous estimate stays.
		if (elapsed > 0L) {
			// Speed is measured in units per millisecond.
			float speed = (float) (progress - stats.lastValue) / elapsed;
			// smooth the transfer rate with an exponential moving average
			if (stats.speed != 0.0F) {
				// Each new sample gets weight 0.005, so a smoothed 2.0 with a new sample of 4.0
				// becomes 2.01.
				stats.speed = speed * 0.005F + 0.995F * stats.speed;
			} else {
				stats.speed = speed;
			}
			// Remaining units divided by speed gives milliseconds. For example, max 10000,
			// progress 4000 and speed 2.0 give 3000 ms.
			stats.timeLeft = (long) ((max - progress) / stats.speed);
		}
		stats.progress = (float) progress / max;
		stats.lastTime = now;
		stats.lastValue = progress;
		if (this.showTimeLeft) {
			long timeLeft = this.progressStats.timeLeft;
			Resources resources = this.context.getResources();
			String text;
			// The thresholds are strict, so exactly one hour falls to the minute branch and shows
			// 60. Anything over a day shows the unknown text.
			if (timeLeft > DateUtils.DAY_IN_MILLIS) {
				text = resources.getString(Strings.time_left_unknown);
			} else if (timeLeft > DateUtils.HOUR_IN_MILLIS) {
				int hours = (int) (timeLeft / DateUtils.HOUR_IN_MILLIS);
				text = resources.getQuantityString(Integers.time_left_hour, hours, hours);
			} else if (timeLeft > DateUtils.MINUTE_IN_MILLIS) {
				int minutes = (int) (timeLeft / DateUtils.MINUTE_IN_MILLIS);
				text = resources.getQuantityString(Integers.time_left_minute, minutes, minutes);
			} else {
				// Below a minute the value is truncated to whole seconds, so 3000 ms shows 3 and
				// anything under 1000 ms shows 0.
				int seconds = (int) (timeLeft / DateUtils.SECOND_IN_MILLIS);
				text = resources.getQuantityString(Integers.time_left_second, seconds, seconds);
			}
			this.delegate.setText(text);
		}
		this.delegate.setProgress(this.maxProgress, current, false);
	}

	public final void stopProgress(Service context) {
		// This goes through getTimer, so it still works if startProgress never ran.
		getTimer().cancel();
		// stopForeground(true) removes the foreground notification, and cancel then removes
		// anything still posted under the id.
		context.stopForeground(true);
		getManager().cancel(notificationId);
	}

	final Notification buildNotification() {
		return this.delegate.build();
	}
}
