/*
 * Gives a framework PreferenceActivity AppCompat behaviour by sending its content view, menu
 * inflater, title, configuration and lifecycle calls to one AppCompatDelegate. That delegate comes
 * from the lambda given to Memoizer.of, paired with an ActivityDelegateCallbacks for this
 * activity. The content view methods and getMenuInflater are final, so subclasses can't bypass the
 * delegate. When the first requested permission is denied, the activity also shows a long toast.
 */
package com.valnelin.app;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.lazy.Memoizer;

import com.valnelin.Strings;
import com.valnelin.utils.UiCompat;

public abstract class BasePreferenceActivity extends PreferenceActivity {
	private final Memoizer<AppCompatDelegate> delegate;

	public BasePreferenceActivity() {
		// The lambda captures this, so the delegate and its callbacks are bound to this activity.
		delegate = Memoizer.of(() -> AppCompatDelegate.create(this, new ActivityDelegateCallbacks(this)));
	}

	@SuppressWarnings("RestrictedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// installViewFactory and the delegate's onCreate run before super.onCreate, so the
		// delegate can register its inflater factory before any view is inflated.
		getDelegate().installViewFactory();
		getDelegate().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	private AppCompatDelegate getDelegate() {
		return delegate.get();
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getDelegate().onPostCreate(savedInstanceState);
	}

	@Override public final MenuInflater getMenuInflater() {
		return getDelegate().getMenuInflater();
	}

	@Override public final void setContentView(int layoutResID) {
		getDelegate().setContentView(layoutResID);
	}

	@Override public final void setContentView(View view) {
		getDelegate().setContentView(view);
	}

	@Override public final void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().setContentView(view, params);
	}

	@Override public final void addContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().addContentView(view, params);
	}

	@Override protected void onPostResume() {
		super.onPostResume();
		getDelegate().onPostResume();
	}

	@Override protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		getDelegate().setTitle(title);
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getDelegate().onConfigurationChanged(newConfig);
	}

	@Override protected void onStop() {
		super.onStop();
		getDelegate().onStop();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		getDelegate().onDestroy();
	}

	@SuppressWarnings("NewApi")
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Super is called only when UiCompat.isMarshmallow is true; the denial toast below is
		// checked on every version.
		if (UiCompat.isMarshmallow) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		// Only the first result counts. An empty grantResults shows nothing, and a denied first
		// entry puts permissions[0] into the toast_permission_denied text.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
			Toast.makeText(this, getString(Strings.toast_permission_denied, permissions[0]), Toast.LENGTH_LONG).show();
		}
	}
}
