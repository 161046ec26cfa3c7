package com.valnelin.app;

import android.preference.Preference;

/**
 * Click listener that forwards every click to the host through SmartPreferenceActivity.access$900,
 * whatever preference was clicked.
 */
final class PreferenceClickListener900 implements Preference.OnPreferenceClickListener {

	private final PreferenceHost activity;

	private PreferenceClickListener900(PreferenceHost activity) {
		this.activity = activity;
	}

	public static Preference.OnPreferenceClickListener create(
			PreferenceHost activity) {
		return new PreferenceClickListener900(activity);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The boolean returned here is what tells the framework whether the click was handled.
		return SmartPreferenceActivity.access$900(activity);
	}
}
