/*
 * Runs on the main thread after a task's doWork returns. It ends the task, clears the service's
 * current task and its UI, releases the wake lock for tasks flagged 0x10, and then frees the
 * waiting worker.
 */
package com.valnelin.thread;

import common.core.util.Latch;

import android.content.Context;
import android.os.PowerManager;

final class TaskCompletion implements Runnable {

	final AsyncExecutorService service;
	final NotifyingTask task;
	final Object result;
	final Latch latch;

	TaskCompletion(AsyncExecutorService service, NotifyingTask task, final Object result, final Latch latch) {
		this.service = service;
		this.task = task;
		this.result = result;
		this.latch = latch;
	}

	@Override
	public final void run() {
		if (service.serviceCallback.service.cancelled) {
			NotifyingTask.start();
		} else {
			NotifyingTask.stop();
		}
		NotifyingTask.cancel();
		service.currentTask = null;
		service.serviceCallback.release();
		if ((task.flags & 0x10) == 0x10) {
			if (AsyncExecutorService.wakeLock == null) {
				PowerManager pm = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
				AsyncExecutorService.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "AsyncExecutorService");
				AsyncExecutorService.wakeLock.setReferenceCounted(true);
			}
			AsyncExecutorService.wakeLock.release();
		}
		// Counted down last, so the worker takes the next task only after currentTask is cleared
		// and the UI is released.
		latch.countDown();
	}
}
