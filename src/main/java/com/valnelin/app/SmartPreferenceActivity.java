package com.valnelin.app;

import android.content.Intent;
import android.net.Uri;

import com.valnelin.AppInfo;
import com.valnelin.utils.IntentUtils;

public abstract class SmartPreferenceActivity extends BasePreferenceActivity {
	/**
	 * Each handler returns true so the preference click counts as handled.
	 */
	static boolean openUpgrade(PreferenceHost host) {
		// The cast fails with ClassCastException if the host's activity is not a
		// SmartPreferenceActivity.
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
		String subject = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString() + " "
				+ AppInfo.getPackageInfo(activity).versionName;
		// SENDTO with a mailto URI lets only mail apps handle it.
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
}
