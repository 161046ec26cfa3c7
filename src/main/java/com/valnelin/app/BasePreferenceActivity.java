package com.valnelin.app;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valnelin.StringIds;
import com.valnelin.utils.UiCompat;

public abstract class BasePreferenceActivity extends PreferenceActivity {
	/**
	 * The delegate is created lazily through the supplier on first use, not in the constructor.
	 */
	private final a.a.b.a_2<android.support.v7.a.u> delegate;

	public BasePreferenceActivity() {
		final BasePreferenceActivity activity = this;
		delegate = a.a.b.a_2.a(() -> android.support.v7.a.u.a(activity, new ActivityDelegateCallbacks(activity)));}

	@SuppressWarnings("RestrictedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The delegate must be set up before super.onCreate so it can install its views first.
		getDelegate().h();
		getDelegate().a(savedInstanceState);
		super.onCreate(savedInstanceState);

		boolean isHoneycomb = UiCompat.isHoneycomb;
	}

	private android.support.v7.a.u getDelegate() {
		return delegate.a();
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getDelegate().c();
	}

	/**
	 * The setContentView and addContentView overrides all go through the delegate, so its layout
	 * wraps the content.
	 */
	@Override public final MenuInflater getMenuInflater() {
		return getDelegate().b();
	}

	@Override public final void setContentView(int layoutResID) {
		getDelegate().b(layoutResID);
	}

	@Override public final void setContentView(View view) {
		getDelegate().a(view);
	}

	@Override public final void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().a(view, params);
	}

	@Override public final void addContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().b(view, params);
	}

	@Override protected void onPostResume() {
		super.onPostResume();
		getDelegate().e();
	}

	@Override protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		getDelegate().a(title);
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getDelegate().a(newConfig);
	}

	@Override protected void onStop() {
		super.onStop();
		getDelegate().d();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		getDelegate().g();
	}

	@SuppressWarnings("NewApi")
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The super call is made only on Marshmallow and later.
		if (UiCompat.isMarshmallow) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		// Only the first result is checked; a denial shows a toast naming the first permission.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
			Toast.makeText(this, getString(StringIds.toast_permission_denied, permissions[0]), Toast.LENGTH_LONG).show();
		}
	}
}
