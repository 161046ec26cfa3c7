/*
 * Wraps a queued runnable so its SerialExecutor schedules the next entry once this one ends.
 */
package com.valnelin.utils;

final class SerialExecutorTask implements Runnable {
	final SerialExecutor serial;
	final Runnable task;

	SerialExecutorTask(SerialExecutor serial, Runnable task) {
		this.serial = serial;
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			this.task.run();
		} finally {
			// Placed in finally so a runnable that throws still lets the queue move on.
			this.serial.scheduleNext();
		}
	}

}
