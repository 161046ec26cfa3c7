package com.valnelin.app;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.valnelin.Xml;

/**
 * The "Miscellaneous" section of preferences (SDK 11+)
 */
@TargetApi(11)
public class SmartPreferenceActivity$MiscPreferenceFragment extends PreferenceFragment {
	/**
	 * The five preference keys must exist in the loaded XML; a missing one makes findPreference
	 * return null and this throws.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmartPreferenceActivity activity = (SmartPreferenceActivity) getActivity();
		// The preferences must be added before the lookups below, or findPreference finds nothing.
		addPreferencesFromResource(Xml.prefs_misc_category);
		PreferenceHost host = new FragmentPreferenceHost(activity, this);
		host.findPreference("upgrade").setOnPreferenceClickListener(UpgradeClickListener.create(host));
		host.findPreference("rate").setOnPreferenceClickListener(RateClickListener.create(host));
		host.findPreference("feedback").setOnPreferenceClickListener(FeedbackClickListener.create(host));
		host.findPreference("facebook").setOnPreferenceClickListener(FacebookClickListener.create(host));
		host.findPreference("other_apps").setOnPreferenceClickListener(OtherAppsClickListener.create(host));
	}
}
