/*
 * Runs submitted runnables one at a time in submission order on SmartTask's thread pool; each is
 * wrapped so that its end starts the next.
 */
package com.valnelin.utils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
	private final Queue<Runnable> tasks = new LinkedList<>();

	private Runnable active;

	@Override
	public final void execute(Runnable runnable) {
		synchronized (this.tasks) {
			this.tasks.add(new SerialExecutorTask(this, runnable));
			// Only an idle executor starts work here; otherwise the wrapper that is running pulls
			// the next entry when it finishes.
			if (this.active == null) {
				scheduleNext();
			}
		}
	}

	final void scheduleNext() {
		synchronized (this.tasks) {
			this.active = this.tasks.isEmpty() ? null : this.tasks.poll();
			if (this.active != null)
				SmartTask.threadPool.execute(this.active);
		}
	}

}
