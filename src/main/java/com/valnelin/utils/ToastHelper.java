package com.valnelin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ToastHelper {
	/**
	 * Runs the runnable on the main thread after the delay, from any thread.
	 */
	public static void show(Runnable runnable, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
	}

	/**
	 * Shows a long toast from any thread.
	 */
	public static void show(Context context, String message) {
		// A zero delay still posts, so the toast shows only after the main thread's current work.
		show(ToastRunnable.create(context, message), 0L);
	}
}
