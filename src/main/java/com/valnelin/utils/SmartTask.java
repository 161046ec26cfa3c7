/*
 * Base for tasks whose doInBackground runs on an executor while the result, error and cancellation
 * hooks run on the main thread through a Handler bound to the main Looper. Two shared executors
 * are offered: a fixed pool with one thread per available processor, and a serial executor. The
 * package-visible cancelled and running flags are read and reset by the runnables that drive a
 * task.
 */
package com.valnelin.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class SmartTask<Params, Progress, Result> {

	protected static final int coreCount = Runtime.getRuntime().availableProcessors();
	
	private static final ThreadFactory threadFactory = new NamedThreadFactory();
	public static final Executor threadPool = Executors.newFixedThreadPool(coreCount, threadFactory); 
	
	public static final Executor serialExecutor = new SerialExecutor();
	
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean cancelled;
	boolean running;
	
	private void finish() {
		handler.post(OwnerCancelledRunnable.create(this));
	}
	
	protected abstract Result doInBackground();
	
	protected void onPostExecute(Result result) {
		// default implementation does nothing
	}
	
	protected void onCancelled() {
		// default implementation does nothing
	}

	protected void onPreExecute() {
		// default implementation does nothing
	}

	protected void onCancel() {
		// default implementation does nothing
	}

	/**
	 * By default an error is only logged under the SmartTask tag.
	 */
	protected void onError(Exception e) {
		logError(e);
	}

	static void logError(Exception e) {
		Log.e("SmartTask", e.getMessage(), e);
	}

}
