/*
 * Preference activity base with static actions for a miscellaneous section: a fixed market page,
 * the market page of this app for rating, a feedback email, a social page and a publisher search.
 * MiscPreferenceFragment inflates that section and binds each preference key to a listener that
 * calls one action through a FragmentPreferenceHost. Each action casts the host activity to
 * SmartPreferenceActivity, launches through IntentUtils.startActivitySafely and returns true to
 * mark the click as handled.
 */
package com.valnelin.app;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.valnelin.AppInfo;
import com.valnelin.Xml;
import com.valnelin.utils.IntentUtils;

public abstract class SmartPreferenceActivity extends BasePreferenceActivity {
	static boolean openUpgrade(PreferenceHost host) {
		IntentUtils.startActivitySafely((SmartPreferenceActivity) host.getActivity(),
				IntentUtils.buildMarketIntent("com.valnelin.soundprofiles"));
		return true;
	}

	static boolean openRating(PreferenceHost host) {
		BasePreferenceActivity activity = (SmartPreferenceActivity) host.getActivity();
		IntentUtils.startActivitySafely(activity, IntentUtils.buildMarketIntent(activity.getPackageName()));
		return true;
	}

	static boolean sendFeedback(PreferenceHost host) {
		SmartPreferenceActivity activity = (SmartPreferenceActivity) host.getActivity();
		// The subject is the app label, a space, then the version name: a label "Sounds" with
		// version "2.1" gives "Sounds 2.1". The replace below turns each of its spaces into %20.
		String subject = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString() + " "
				+ AppInfo.getPackageInfo(activity).versionName;
		Intent intent = new Intent("android.intent.action.SENDTO");
		// spaces are not allowed in the mailto URI
		intent.setData(Uri.parse(("mailto:App Support <support@mail.example>?subject=" + subject + "&body=")
				.replace(" ", "%20")));
		IntentUtils.startActivitySafely(activity, intent);
		return true;
	}

	static boolean openFacebook(PreferenceHost host) {
		IntentUtils.startActivitySafely((SmartPreferenceActivity) host.getActivity(),
				new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplepage")));
		return true;
	}

	static boolean openOtherApps(PreferenceHost host) {
		IntentUtils.startActivitySafely((SmartPreferenceActivity) host.getActivity(),
				new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:ExamplePublisher")));
		return true;
	}

	/**
	 * The "Miscellaneous" section of preferences (SDK 11+)
	 */
	@TargetApi(11)
	public static class MiscPreferenceFragment extends PreferenceFragment {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The cast means this fragment may only be attached to a SmartPreferenceActivity; any
			// other host throws ClassCastException here.
			SmartPreferenceActivity activity = (SmartPreferenceActivity) getActivity();
			addPreferencesFromResource(Xml.prefs_misc_category);
			PreferenceHost host = new FragmentPreferenceHost(activity, this);
			// Each key must exist in prefs_misc_category, because findPreference returns null for
			// an unknown key and the chained call would then throw.
			host.findPreference("upgrade").setOnPreferenceClickListener(UpgradeClickListener.create(host));
			host.findPreference("rate").setOnPreferenceClickListener(RateClickListener.create(host));
			host.findPreference("feedback").setOnPreferenceClickListener(FeedbackClickListener.create(host));
			host.findPreference("facebook").setOnPreferenceClickListener(FacebookClickListener.create(host));
			host.findPreference("other_apps").setOnPreferenceClickListener(OtherAppsClickListener.create(host));
		}
	}
}
