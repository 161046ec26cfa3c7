/*
 * Listens for the cancel-task broadcast and marks the service's current task as cancelled. It does
 * so only while a task runs and that task reports itself cancellable; otherwise the broadcast is
 * ignored.
 */
package com.valnelin.thread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CancelTaskReceiver extends BroadcastReceiver {

	final AsyncExecutorService service;

	CancelTaskReceiver(AsyncExecutorService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.valnelin.ACTION_CANCEL_TASK".equals(intent.getAction()) && service.currentTask != null && service.currentTask.isCancellable()) {
			service.cancelled = true;
		}
	}
}
