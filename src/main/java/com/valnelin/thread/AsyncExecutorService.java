/*
 * Runs tasks one at a time on a single worker thread inside a started service. execute parks a
 * task in a static id map and sends a start intent; onStartCommand queues the id and starts the
 * worker if none is running. The worker runs each task's doWork off the main thread, posts its
 * completion to the main thread through the handler, and waits for it before taking the next id. A
 * static active lifecycle callback links the current activity to the service's
 * TaskActivityCallback, whether the service starts before or after the activity registers.
 */
package com.valnelin.thread;

import common.core.util.Latch;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import java.util.concurrent.LinkedBlockingQueue;

public class AsyncExecutorService extends Service implements Runnable {

	/**
	 * This lock guards pendingTasks, the queue, workerThread and both start ids, which the main
	 * and worker threads share.
	 */
	static final Object lock = new Object();

	static TaskLifecycle activeCallback;
	static AsyncExecutorService instance;
	static PowerManager.WakeLock wakeLock;
	static int notificationIdCounter = 16578;
	/**
	 * Tasks are kept here by instanceId from execute until the worker takes them out. Putting the
	 * same id twice replaces the earlier task.
	 */
	static final SparseArray<NotifyingTask> pendingTasks = new SparseArray<NotifyingTask>();

	/**
	 * Reset for each task and set by CancelTaskReceiver. The dialog, notification and completion
	 * code all read it.
	 */
	boolean cancelled;
	NotifyingTask currentTask;
	Thread workerThread;
	// the newest start, and the one that the worker's last look at the queue saw; both under lock
	int lastStartId;
	int stopStartId;
	Handler handler;
	BroadcastReceiver cancelReceiver;
	TaskActivityCallback serviceCallback;
	private final LinkedBlockingQueue<Integer> taskQueue = new LinkedBlockingQueue<Integer>();

	/**
	 * Hands the task over: the service runs it after the tasks handed over before it.
	 */
	public static void execute(Context context, NotifyingTask task) {
		synchronized (lock) {
			pendingTasks.put(task.instanceId, task);
		}
		context.startService(new Intent(context, AsyncExecutorService.class)
				.setAction("com.valnelin.ACTION_EXECUTE_TASK")
				.putExtra("com.valnelin.AsyncExecutorService.EXTRA_TASK_ID", task.instanceId));
	}

	/**
	 * Only the callback currently registered is released; a stale one is ignored.
	 */
	static void detachCallback(TaskLifecycle callback) {
		if (activeCallback == callback) {
			callback.releaseCallback();
			activeCallback = null;
		}
	}

	/**
	 * Any previous callback is released first. If the service is running, the new one is hooked to
	 * its TaskActivityCallback now; otherwise onCreate does it.
	 */
	static void attachCallback(TaskLifecycle callback) {
		if (activeCallback != null) {
			detachCallback(activeCallback);
		}
		activeCallback = callback;
		if (instance != null) {
			activeCallback.setCallback(instance.serviceCallback);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.serviceCallback = new TaskActivityCallback(this);
		this.handler = new Handler();
		this.cancelReceiver = new CancelTaskReceiver(this);
		registerReceiver(this.cancelReceiver, new IntentFilter("com.valnelin.ACTION_CANCEL_TASK"));
		// The instance is published before the active callback is hooked, so later attachCallback
		// calls see the running service.
		instance = this;
		if (activeCallback != null) {
			activeCallback.setCallback(serviceCallback);
		}
	}

	@Override
	public void onDestroy() {
		instance = null;
		this.handler = null;
		unregisterReceiver(this.cancelReceiver);
		if (activeCallback != null) activeCallback.releaseCallback();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = intent.getAction();
		if ("com.valnelin.ACTION_EXECUTE_TASK".equals(action)) {
			// A missing id gives 0, which is not queued, but the start id is still recorded so the
			// stop check stays correct.
			int taskId = intent.getIntExtra("com.valnelin.AsyncExecutorService.EXTRA_TASK_ID", 0);
			synchronized (lock) {
				if (taskId > 0) this.taskQueue.offer(taskId);
				this.lastStartId = startId;
				if (this.workerThread == null) {
					this.workerThread = new Thread(this, "AsyncExecutorService[Thread]");
					this.workerThread.start();
				}
			}
		}
		// The service is not recreated after its process is killed, so queued ids held in memory
		// are lost with it.
		return START_NOT_STICKY;
	}

	@Override
	public void run() {
		while (hasNextTask()) {
			NotifyingTask task;
			synchronized (lock) {
				// hasNextTask has just seen the queue non-empty and only this thread polls, so
				// poll returns an id here.
				int id = this.taskQueue.poll();
				task = pendingTasks.get(id);
				pendingTasks.remove(id);
			}
			if (task != null) {
				this.cancelled = false;
				this.currentTask = task;
				TaskActivityCallback receiver = this.serviceCallback;
				task.notifier = receiver;
				// If an activity is already attached, its listener is told now so the UI for this
				// task is set up.
				FragmentActivity activity = receiver.getActivity();
				if (activity != null) receiver.onActivityAttached(activity);
				final Object result = task.doWork();
				final Latch latch = new Latch(1);
				// The completion has to run on the main thread, and the handler was created there
				// in onCreate.
				this.handler.post(new TaskCompletion(this, task, result, latch));
				// wait until the completion has run on the main thread
				latch.await();
			}
		}
		// A start that came after the last look keeps the service, and its task has a new worker.
		stopSelfResult(this.stopStartId);
	}

	/**
	 * workerThread is cleared and stopStartId recorded under the same lock as onStartCommand. So
	 * any start either lands in the queue before this check or finds no worker and starts a new
	 * one.
	 */
	private boolean hasNextTask() {
		synchronized (lock) {
			if (!this.taskQueue.isEmpty()) return true;
			this.workerThread = null;
			this.stopStartId = this.lastStartId;
			return false;
		}
	}
}
