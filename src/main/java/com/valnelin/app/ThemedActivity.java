/*
 * AppCompatActivity base that applies a theme before super.onCreate and merges activity helpers
 * that receive pause, resume and result calls. The theme comes from an intent extra or a default.
 * themeApplied records that setTheme has run, so onCreate leaves an earlier theme in place; the
 * flag is cleared on save and on destroy. Titles go to the support action bar when there is one,
 * and a denied first permission shows a long toast.
 */
package com.valnelin.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.valnelin.ResourceIds;
import com.valnelin.Strings;
import com.valnelin.thread.ActivityTaskHelper;
import com.valnelin.utils.ActivityHelper;
import com.valnelin.utils.ActivityHelperType;
import com.valnelin.utils.UiCompat;

/**
 * A derivation of AppCompatActivity with AppCompat libraries that add some additional
 * functionality to Activity.
 */
public abstract class ThemedActivity extends android.support.v7.app.AppCompatActivity {
	public final String className = getClass().getSimpleName();

	public ColorScheme colorScheme;
	private boolean themeApplied;
	private boolean resumed;
	private ActivityHelper activityHelper;
	private ActivityTaskHelper taskHelper;

	@Override public void onCreate(Bundle savedInstanceState) {
		// load theme
		if (!themeApplied) {
			final Intent intent = getIntent();
			// A missing intent, a missing extra or any value of 0 or below selects the default
			// theme; an extra of -1, for example, gives Theme_Smart_Default.
			int theme = intent != null
					? intent.getIntExtra("com.valnelin.ACTIVITY_THEME", 0)
					: 0;
			if (theme <= 0) {
				theme = ResourceIds.Theme_Smart_Default;
			}
			setTheme(theme);
		}
		super.onCreate(savedInstanceState);
		// wire up helpers
		taskHelper = new ActivityTaskHelper();
		// Helpers receive onActivityCreated in order, task helper first; registerHelper skips a
		// null default helper.
		registerHelper(taskHelper, savedInstanceState);
		registerHelper(ActivityHelperType.getDefaultHelper(), savedInstanceState);
	}

	@Override
	public void setTheme(int resid) {
		themeApplied = true;
		super.setTheme(resid);
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		themeApplied = false;
		super.onSaveInstanceState(outState);
	}

	@Override public void onPause() {
		resumed = false;
		// Both need a helper registered in onCreate.
		activityHelper.onPause();
		super.onPause();
	}

	@Override public void onResume() {
		super.onResume();
		resumed = true;
		activityHelper.onResume();
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onStop() {
		super.onStop();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A helper that returns true consumes the result, and super is then skipped.
		if (!activityHelper.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override public void onDestroy() {
		themeApplied = false;
		super.onDestroy();
	}

	@Override
	public void setTitle(CharSequence title) {
		final android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(title);
		} else {
			super.setTitle(title);
		}
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Super runs only when UiCompat.isMarshmallow is true; the toast check below runs on every
		// version and looks only at the first result.
		if (UiCompat.isMarshmallow) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
			Toast.makeText(this, getString(Strings.toast_permission_denied, permissions[0]), Toast.LENGTH_LONG).show();
		}
	}

	private void registerHelper(ActivityHelper helper, Bundle savedInstanceState) {
		if (helper != null) {
			helper.onActivityCreated(this, savedInstanceState);
			// On the first registration the field is still null when it is merged. The merged
			// value is the one that onPause, onResume and onActivityResult call.
			this.activityHelper = ActivityHelper.ActivityHelperMerged.merge(this.activityHelper, helper);
		}
	}
}
