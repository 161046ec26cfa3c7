/*
 * Builds an intent that opens a package's market details page, and starts activities, showing a
 * warning dialog instead of crashing when the launch throws.
 */
package com.valnelin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valnelin.Strings;
import com.valnelin.app.StyledDialogBuilder;

public final class IntentUtils {
	
	public static Intent buildMarketIntent(String packageName) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
	}
	
	public static boolean startActivitySafely(Activity target, Intent intent) {
		boolean started = true;
		
		try {
			// Any exception, such as no activity handling the intent, shows the dialog and makes
			// the method return false.
			target.startActivity(intent);
		} catch (Exception e) {
			started = false;
			StyledDialogBuilder.newWarningDialog(target)
				.setMessage(Strings.no_intent_found)
				.show();
		}
		return started;
	}
}
