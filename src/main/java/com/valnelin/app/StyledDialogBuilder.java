/*
 * Collects dialog settings as keyed values in a Bundle that setFragment passes to a
 * BaseDialogFragment as its arguments, and then shows that fragment. setFragment must run before
 * setPositiveListener, setNegativeListener or show, since they use the fragment field directly.
 * show goes through the support FragmentManager when the activity is a FragmentActivity, and
 * otherwise creates and shows the dialog itself. The static factories preset a tag, an icon and
 * buttons for message, warning and question dialogs.
 */
package com.valnelin.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valnelin.AttrIds;
import com.valnelin.ResourceIds;
import com.valnelin.ThemeUtils;

/**
 * {@link StyledDialogFragment} generator utility.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class StyledDialogBuilder {
	/**
	 * The same Bundle object is handed to setArguments, and callers such as DialogActivity keep
	 * adding values after setFragment and before show.
	 */
	public final Bundle arguments;
	boolean addToBackStack;
	public BaseDialogFragment fragment;
	/**
	 * Used by show both to find and remove an earlier dialog and to add the new one.
	 */
	public String tag;
	private final Activity activity;

	/**
	 * An explicit EXTRA_THEME wins. Otherwise the activity's materialDialogTheme attribute is
	 * used, and when it resolves to 0 the light Sdl theme is the fallback.
	 */
	static int resolveTheme(Activity activity, Bundle options) {
		if (options.containsKey("StyledDialogFragment:EXTRA_THEME")) {
			return options.getInt("StyledDialogFragment:EXTRA_THEME");
		}
		final int defaultAttrRes = AttrIds.materialDialogTheme;
		final int defaultDialogTheme = ResourceIds.Sdl_Theme_Light;
		int theme = ThemeUtils.getThemeResourceId(activity, defaultAttrRes);
		return theme != 0 ? theme : defaultDialogTheme;
	}

	public StyledDialogBuilder(Activity activity) {
		this.activity = activity;

		this.arguments = new Bundle();
		this.tag = "com.valnelin.StyledDialog";
	}

	public final void setFragment(BaseDialogFragment fragment) {
		this.fragment = fragment;
		fragment.setArguments(arguments);
	}

	public final StyledDialogBuilder setTitle(int titleResId) {
		return setTitle(activity.getString(titleResId));
	}

	public final StyledDialogBuilder setTitle(CharSequence title) {
		arguments.putCharSequence("StyledDialogFragment:EXTRA_TITLE", title);
		return this;
	}

	public final StyledDialogBuilder setIcon(int iconResId) {
		arguments.putInt("StyledDialogFragment:EXTRA_TITLE_ICON_RES", iconResId);
		return this;
	}

	/**
	 * Reads one attribute from the resolved dialog theme and stores the resource it references as
	 * the title icon; a missing attribute stores 0. The TypedArray is recycled even if the read
	 * throws.
	 */
	private StyledDialogBuilder setIconFromAttr(int attrId) {
		final int theme = resolveTheme(activity, arguments);
		TypedArray array = activity.obtainStyledAttributes(theme, new int[] {attrId});
		try {
			return setIcon(array.getResourceId(0, 0));
		} finally {
			array.recycle();
		}
	}

	public final StyledDialogBuilder setMessage(int messageResId) {
		return setMessage(activity.getString(messageResId));
	}

	public final StyledDialogBuilder setMessage(CharSequence message) {
		arguments.putCharSequence("StyledDialogFragment:EXTRA_MESSAGE", message);
		return this;
	}

	public final StyledDialogBuilder setCancelButton() {
		return setNegativeButton(activity.getString(android.R.string.cancel));
	}

	public final StyledDialogBuilder setNegativeButton(CharSequence negativeButtonTitle) {
		arguments.putCharSequence("StyledDialogFragment:EXTRA_NEGATIVE_TEXT", negativeButtonTitle);
		return this;
	}

	/**
	 * When no negative label is set yet, the platform Cancel text is filled in first; the callback
	 * is then registered on the fragment under -1.
	 */
	public final StyledDialogBuilder setNegativeListener(FragmentCallback callback) {
		if (!arguments.containsKey("StyledDialogFragment:EXTRA_NEGATIVE_TEXT")) {
			arguments.putCharSequence("StyledDialogFragment:EXTRA_NEGATIVE_TEXT", activity.getString(android.R.string.cancel));
		}
		fragment.setButtonCallback(-1, callback);
		return this;
	}

	public final StyledDialogBuilder setPositiveButton(int positiveButtonResId) {
		return setPositiveButton(activity.getString(positiveButtonResId));
	}

	public final StyledDialogBuilder setPositiveButton(CharSequence positiveButtonTitle) {
		arguments.putCharSequence("StyledDialogFragment:EXTRA_POSITIVE_TEXT", positiveButtonTitle);
		return this;
	}

	/**
	 * Mirrors setNegativeListener: the label defaults to the platform OK text and the callback is
	 * registered under 1.
	 */
	public final StyledDialogBuilder setPositiveListener(FragmentCallback callback) {
		if (!arguments.containsKey("StyledDialogFragment:EXTRA_POSITIVE_TEXT")) {
			arguments.putCharSequence("StyledDialogFragment:EXTRA_POSITIVE_TEXT", activity.getString(android.R.string.ok));
		}
		fragment.setButtonCallback(1, callback);
		return this;
	}

	public final StyledDialogBuilder setCancelable(boolean cancelable) {
		arguments.putBoolean("StyledDialogFragment:EXTRA_FRAGMENT_CANCELABLE", cancelable);
		return this;
	}

	/**
	 * With a FragmentActivity, an earlier dialog with the same tag is removed in the same
	 * transaction that shows the new one. Otherwise the fragment is attached by hand, and the
	 * dialog from onCreateDialog(null) is kept in fallbackDialog and shown directly; tag and
	 * addToBackStack play no part on that path.
	 */
	public final void show() {
		if (activity instanceof FragmentActivity) {
			FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
			Fragment prev = fm.findFragmentByTag(tag);
			FragmentTransaction ft = fm.beginTransaction();
			if (prev != null) {
				ft.remove(prev); // stop duplicate dialogs
			}
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
			fragment.show(ft, tag);
		} else {
			fragment.onAttach(activity);
			fragment.fallbackDialog = fragment.onCreateDialog(null);
			fragment.fallbackDialog.show();
		}
	}

	/**
	 * Stores no cancelable flag, so the fragment's own default applies.
	 */
	public static StyledDialogBuilder newMessageDialog(Activity activity) {
		StyledDialogBuilder builder = new StyledDialogBuilder(activity);
		builder.tag = "com.valnelin.DIALOG_MESSAGE";
		builder.setIcon(android.R.drawable.ic_menu_info_details);
		builder.setPositiveButton(android.R.string.ok);
		builder.setFragment(new StyledDialogFragment());
		return builder;
	}

	/**
	 * The icon is resolved while the new bundle has no EXTRA_THEME, so it comes from the
	 * activity's materialDialogTheme or the light fallback. The dialog is stored as not
	 * cancelable.
	 */
	public static StyledDialogBuilder newWarningDialog(Activity activity) {
		StyledDialogBuilder builder = new StyledDialogBuilder(activity);
		builder.tag = "com.valnelin.DIALOG_WARNING";
		builder.setIconFromAttr(AttrIds.dialogAlertIcon);
		builder.setPositiveButton(android.R.string.ok);
		builder.setCancelable(false);
		builder.setFragment(new StyledDialogFragment());
		return builder;
	}

	/**
	 * Adds OK and platform Cancel labels without listeners; because the fragment is already set,
	 * callers can attach listeners to the returned builder.
	 */
	public static StyledDialogBuilder newQuestionDialog(Activity activity) {
		StyledDialogBuilder builder = new StyledDialogBuilder(activity);
		builder.tag = "com.valnelin.DIALOG_QUESTION";
		builder.setIconFromAttr(AttrIds.dialogQuestionIcon);
		builder.setPositiveButton(android.R.string.ok);
		builder.setCancelButton();
		builder.setFragment(new StyledDialogFragment());
		return builder;
	}
}
