/*
 * AppCompatCallback given to a BasePreferenceActivity's AppCompatDelegate. It ignores action mode
 * start and finish, and returns null from onWindowStartingSupportActionMode, so it supplies no
 * ActionMode of its own.
 */
package com.valnelin.app;

import android.support.v7.view.ActionMode;

final class ActivityDelegateCallbacks implements android.support.v7.app.AppCompatCallback {
	final BasePreferenceActivity activity;

	ActivityDelegateCallbacks(BasePreferenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSupportActionModeStarted(ActionMode mode) {
	}

	@Override
	public void onSupportActionModeFinished(ActionMode mode) {
	}

	@Override
	public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
		return null;
	}
}
