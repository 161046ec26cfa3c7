package com.valnelin.thread;

import app.core.util.BaseTask;

import android.content.Context;

import com.valnelin.Strings;
import com.valnelin.notification.ProgressNotification;

/**
 * Base for tasks that report progress through a notification; each instance gets its own
 * sequential id.
 */
public abstract class NotifyingTask extends BaseTask {
	final int flags;

	transient TaskActivityCallback notifier;

	private static int idCounter = 1;

	/**
	 * Taken from a static counter that is not synchronized, so instances built on several threads
	 * at once can share an id.
	 */
	final int instanceId = idCounter++;

	protected NotifyingTask(int flags) {
		this.flags = flags;
	}

	public NotifyingTask() {
		this(0);
	}

	final boolean isCancellable() {
		// True only when bit 0x20, cancellable, is set in flags; the no-argument constructor leaves it clear.
		return (flags & 0x20) == 0x20;
	}

	public abstract Object doWork();

	public static ProgressNotification createWaitNotification(Context owner) {
		final ProgressNotification notification = new ProgressNotification(owner);
		notification.setTitle(owner.getString(Strings.please_wait));
		// Same resource as the title, so title and info both show the wait message.
		notification.setInfo(notification.context.getString(Strings.please_wait));
		notification.showTimeLeft = true;
		notification.setSmallIcon(android.R.drawable.stat_notify_sync);
		return notification;
	}

	public static void pause() {}

	public static void resume() {}

	public static void start() {}

	public static void stop() {}

	public static void cancel() {}

}
