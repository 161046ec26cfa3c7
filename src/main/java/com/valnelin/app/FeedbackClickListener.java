package com.valnelin.app;

import android.preference.Preference;

/**
 * Click listener that forwards every click to the host through SmartPreferenceActivity.sendFeedback,
 * whatever preference was clicked.
 */
final class FeedbackClickListener implements Preference.OnPreferenceClickListener {

	/**
	 * The host is held for as long as the preference keeps this listener.
	 */
	private final PreferenceHost activity;

	/**
	 * Private, so instances come only from create, typed as the interface.
	 */
	private FeedbackClickListener(PreferenceHost activity) {
		this.activity = activity;
	}

	public static Preference.OnPreferenceClickListener create(
			PreferenceHost activity) {
		return new FeedbackClickListener(activity);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The boolean returned here is what tells the framework whether the click was handled.
		return SmartPreferenceActivity.sendFeedback(activity);
	}
}
