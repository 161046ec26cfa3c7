/*
 * Receives attach and detach events for the activity that should show task progress.
 */
package com.valnelin.thread;

import android.support.v4.app.FragmentActivity;

public interface TaskActivityListener {

	void onActivityAttached(FragmentActivity activity);

	void onActivityDetached(FragmentActivity activity);

}
