package com.valnelin.app;

/**
 * Keeps a reference to the preference activity for the delegate.
 */
final class ActivityDelegateCallbacks implements android.support.v7.a.t {
	final BasePreferenceActivity activity;

	ActivityDelegateCallbacks(BasePreferenceActivity activity) {
		this.activity = activity;
	}
}
