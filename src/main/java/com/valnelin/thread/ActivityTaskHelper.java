/*
 * Connects an activity's lifecycle to the task service. On resume the helper registers as the
 * service's active callback, and on pause it unregisters. While registered, it reports the
 * activity stored at creation to the service's listener as attached or detached.
 */
package com.valnelin.thread;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.valnelin.utils.ActivityHelper;

public class ActivityTaskHelper extends ActivityHelper implements TaskLifecycle {

	FragmentActivity activity;
	TaskActivityListener callback;

	@Override
	public final void setCallback(TaskActivityListener receiver) {
		this.callback = receiver;
		// A listener set after creation learns of the activity at once, so the receiver must not
		// be null here.
		if (this.activity != null) this.callback.onActivityAttached(this.activity);
	}

	@Override
	public final void releaseCallback() {
		if (this.callback != null && this.activity != null) this.callback.onActivityDetached(this.activity);
		this.callback = null;
	}

	@Override
	public final void onActivityCreated(FragmentActivity activity, Bundle savedInstanceState) {
		this.activity = activity;
	}

	@Override
	public final void onPause() {
		AsyncExecutorService.detachCallback(this);
	}

	@Override
	public final void onResume() {
		AsyncExecutorService.attachCallback(this);
	}
}
