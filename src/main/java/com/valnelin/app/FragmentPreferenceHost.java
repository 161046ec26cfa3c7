/*
 * Adapts a PreferenceFragment and its PreferenceActivity to PreferenceHost, so click handlers
 * reach the activity while key lookups search the fragment's own preference screen.
 */
package com.valnelin.app;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

final class FragmentPreferenceHost implements PreferenceHost {
	final PreferenceActivity activity;
	final PreferenceFragment fragment;

	FragmentPreferenceHost(PreferenceActivity activity, PreferenceFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final PreferenceActivity getActivity() {
		return activity;
	}

	@Override
	public final Preference findPreference(String key) {
		return fragment.findPreference(key);
	}
}
