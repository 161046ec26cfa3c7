/*
 * Lets preference click handlers reach the hosting activity and look up preferences by key.
 */
package com.valnelin.app;

import android.preference.Preference;
import android.preference.PreferenceActivity;

public interface PreferenceHost<A extends PreferenceActivity> {
	A getActivity();
	Preference findPreference(String key);
}
