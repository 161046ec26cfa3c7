/*
 * Preference click listener that opens the market page of the host activity's own package through
 * SmartPreferenceActivity.openRating and marks the click as handled.
 */
package com.valnelin.app;

import android.preference.Preference;

final class RateClickListener implements Preference.OnPreferenceClickListener {
	private final PreferenceHost host;

	private RateClickListener(PreferenceHost host) {
		this.host = host;
	}

	public static Preference.OnPreferenceClickListener create(PreferenceHost host) {
		return new RateClickListener(host);
	}

	@Override public final boolean onPreferenceClick(Preference preference) {
		return SmartPreferenceActivity.openRating(host);
	}
}
