/*
 * Preference click listener that calls SmartPreferenceActivity.openUpgrade with its host, opening
 * a fixed market page, and returns that method's true to mark the click as handled.
 */
package com.valnelin.app;

import android.preference.Preference;

final class UpgradeClickListener implements Preference.OnPreferenceClickListener {
	private final PreferenceHost host;

	private UpgradeClickListener(PreferenceHost host) {
		this.host = host;
	}

	public static Preference.OnPreferenceClickListener create(PreferenceHost host) {
		return new UpgradeClickListener(host);
	}

	@Override public final boolean onPreferenceClick(Preference preference) {
		return SmartPreferenceActivity.openUpgrade(host);
	}
}
