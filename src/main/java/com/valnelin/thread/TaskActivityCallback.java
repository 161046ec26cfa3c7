/*
 * Shows a running task's progress either as a dialog in the attached activity or as a foreground
 * notification, and switches between them as activities come and go. The service owns one
 * instance, which the worker sets as each task's notifier. It keeps the last message and progress
 * value, so a newly attached activity or a new notification starts from the current state.
 * Attaching resumes the task and prefers the dialog, falling back to a notification; detaching
 * pauses it and switches to the notification unless the task was cancelled.
 */
package com.valnelin.thread;

import common.core.util.ProgressValue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valnelin.Strings;
import com.valnelin.app.ProgressDialogFragment;
import com.valnelin.app.StyledDialogBuilder;
import com.valnelin.notification.ProgressNotification;

import java.lang.ref.WeakReference;

final class TaskActivityCallback implements TaskActivityListener {

	String message;
	ProgressNotification notification;
	ProgressValue progress;
	ProgressDialogFragment progressDialog;
	final AsyncExecutorService service;
	/**
	 * A weak reference, so this callback does not keep a finished activity alive.
	 */
	WeakReference<FragmentActivity> activityRef;
	/**
	 * One id per instance, taken from the service's counter at construction.
	 */
	private final int notificationId;

	TaskActivityCallback(AsyncExecutorService service) {
		this.service = service;
		this.notificationId = AsyncExecutorService.notificationIdCounter++;
		this.progress = new ProgressValue(0L);
	}

	/**
	 * Afterwards neither a dialog nor a notification is shown, and both fields are null.
	 */
	final void release() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		if (this.notification != null) {
			this.notification.stopProgress(this.service);
			this.notification = null;
		}
	}

	private boolean showNotification(FragmentActivity activity) {
		if (this.notification != null) this.notification.stopProgress(this.service);
		// Only tasks with flag bits 1 and 2 both set get a notification. With flags 1 alone, this
		// returns false and nothing is shown.
		if (this.service.currentTask != null && (this.service.currentTask.flags & 3) == 3) {
			this.notification = NotifyingTask.createWaitNotification(activity);
		}
		boolean result = this.notification != null;
		if (result) {
			if (this.message != null) this.notification.setTitle(this.message);
			// startProgress comes before the max and value are set, so the fresh stats object
			// exists for updateProgress.
			this.notification.startProgress(this.notificationId, this.service);
			this.notification.maxProgress = this.progress.getMax();
			this.notification.updateProgress(this.progress.intValue());
			if (this.service.currentTask != null && this.service.currentTask.isCancellable()) {
				this.notification.setAbortAction("com.valnelin.ACTION_CANCEL_TASK");
			}
		}
		return result;
	}

	@Override
	public final void onActivityAttached(FragmentActivity activity) {
		this.activityRef = new WeakReference<FragmentActivity>(activity);
		// Clears whatever UI the previous activity had before building the new one.
		release();
		if (this.service.currentTask != null) {
			NotifyingTask.resume();
			// Bit 1 enables any UI for the task; without it, attaching shows nothing.
			if (!this.service.currentTask.notifier.service.cancelled && (this.service.currentTask.flags & 1) == 1) {
				if (this.progressDialog != null) this.progressDialog.dismiss();
				// Bits 1 and 4 build a dialog. Flags 13 (bits 1, 4 and 8) give an indeterminate
				// bar, and flags 5 give a determinate one starting at 0 of 100.
				if ((this.service.currentTask.flags & 5) == 5) {
					NotifyingTask task = this.service.currentTask;
					// run sets notifier to the service's callback, so this reads the activity
					// stored above while it is still alive.
					FragmentActivity taskActivity = task.notifier.getActivity();
					StyledDialogBuilder builder;
					if ((task.flags & 13) == 13) {
						builder = new StyledDialogBuilder(taskActivity);
						builder.tag = "com.valnelin.DIALOG_PROGRESS";
						ProgressDialogFragment fragment = new ProgressDialogFragment();
						builder.arguments.putBoolean("StyledDialogFragment:EXTRA_PROGRESS_INDETERMINATE", true);
						builder.setFragment(fragment);
					} else {
						builder = new StyledDialogBuilder(taskActivity);
						builder.tag = "com.valnelin.DIALOG_PROGRESS";
						ProgressDialogFragment fragment = new ProgressDialogFragment();
						builder.arguments.putBoolean("StyledDialogFragment:EXTRA_PROGRESS_INDETERMINATE", false);
						builder.arguments.putInt("StyledDialogFragment:EXTRA_PROGRESS_VALUE", 0);
						builder.arguments.putInt("StyledDialogFragment:EXTRA_PROGRESS_MAXIMUM", 100);
						builder.setFragment(fragment);
					}
					builder.setMessage(taskActivity.getString(Strings.please_wait));
					builder.setCancelable(task.isCancellable());
					this.progressDialog = (ProgressDialogFragment) builder.fragment;
				}
				boolean result = false;
				if (this.progressDialog != null) {
					if (this.message != null) {
						Bundle arguments = this.progressDialog.getArguments();
						arguments.putString("StyledDialogFragment:EXTRA_MESSAGE", this.message);
						this.progressDialog.setArguments(arguments);
					}
					// update the visible bar if the dialog is shown, otherwise its arguments
					int max = this.progress.getMax();
					if (this.progressDialog.progressDialog != null) {
						this.progressDialog.progressDialog.setMax(max);
					} else {
						this.progressDialog.getArguments().putInt("StyledDialogFragment:EXTRA_PROGRESS_MAXIMUM", max);
					}
					int value = this.progress.intValue();
					if (this.progressDialog.progressDialog != null) {
						this.progressDialog.progressDialog.setProgress(value);
					} else {
						this.progressDialog.getArguments().putInt("StyledDialogFragment:EXTRA_PROGRESS_VALUE", value);
					}
					if (this.service.currentTask.isCancellable()) {
						this.progressDialog.abortBroadcast = "com.valnelin.ACTION_CANCEL_TASK";
						this.progressDialog.getArguments().putCharSequence("StyledDialogFragment:EXTRA_PROGRESS_ABORT_BROADCAST",
								"com.valnelin.ACTION_CANCEL_TASK");
					}
					// A finishing activity cannot show the dialog, so the notification is used
					// instead.
					if (!activity.isFinishing()) {
						this.progressDialog.show(activity.getSupportFragmentManager(), "com.valnelin.DIALOG_PROGRESS");
						result = true;
					}
				}
				// This is also reached when the flags lack bit 4 and no dialog was built.
				if (!result) {
					showNotification(activity);
				}
			}
		}
	}

	@Override
	public final void onActivityDetached(FragmentActivity activity) {
		release();
		if (this.service.currentTask != null) {
			// This pairs with the resume call in onActivityAttached.
			NotifyingTask.pause();
			if (!this.service.currentTask.notifier.service.cancelled) {
				showNotification(activity);
			}
		}
		// Cleared last, so getActivity returns null once the activity is detached.
		if (this.activityRef != null) this.activityRef.clear();
		this.activityRef = null;
	}

	final FragmentActivity getActivity() {
		return this.activityRef != null ? this.activityRef.get() : null;
	}

}
