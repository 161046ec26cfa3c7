package com.valnelin.utils;

/**
 * Runs a task's background work, then posts cancel, result or error to the main thread.
 */
final class TaskRunnable implements Runnable {
	
	private final SmartTask task;
	private final Object[] params;

	public static Runnable create(SmartTask task, Object[] params) {
		return new TaskRunnable(task, params);
	}	
	
	private TaskRunnable(SmartTask task, Object[] params) {
		this.task = task;
		this.params = params;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		try {
			final Object result = task.doInBackground();
	
			// A cancel during doInBackground turns the result into a cancel callback.
			if (task.cancelled == true) {
				task.handler.post(OwnerCancelRunnable.create(task));
			} else {
				task.handler.post(OwnerResultRunnable.create(task, result));
			}
		} catch (Exception e) {
			task.handler.post(OwnerErrorRunnable.create(task, e));
		} finally {
			// The finally block runs after any outcome, so the running flag is always cleared and
			// the cancel flag reset for the next run; only a cancelled task hears onCancelled.
			task.running = false;
			
			if (task.cancelled) task.handler.post(OwnerCancelledRunnable.create(task));
			task.cancelled = false;
		}
		
	}
	
}
