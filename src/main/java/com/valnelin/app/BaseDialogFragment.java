/*
 * Base dialog fragment that turns button ids into calls on registered FragmentCallback objects.
 * Callbacks are kept per id in a SparseArray, so a later setButtonCallback for the same id
 * replaces the earlier one, and onDestroy drops them all. Both onButtonClick and onCancel end in
 * the same lookup, with cancel using id -1. The instance is retained across configuration changes
 * and falls back to the activity seen in onAttach and to fallbackDialog when the framework getters
 * return null. Saved state is merged into the arguments bundle, so arguments must exist.
 */
package com.valnelin.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import com.valnelin.ResourceIds;

abstract public class BaseDialogFragment extends DialogFragment implements
		DialogActionListener {
	private final SparseArray<FragmentCallback> listeners = new SparseArray<FragmentCallback>();
	private int styleRes;
	private boolean dismissOnResult = true;
	private Activity attachedActivity;
	Dialog fallbackDialog;

	@Override
	public Context getContext() {
		return resolveActivity();
	}

	public BaseDialogFragment() {
		setRetainInstance(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		attachedActivity = activity;
		styleRes = StyledDialogBuilder.resolveTheme(activity, getArguments());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restored values overwrite argument entries with the same key; this throws if the
			// fragment has no arguments bundle.
			getArguments().putAll(savedInstanceState);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		invokeCallback(-1);
		super.onCancel(dialog);
	}

	protected static void applyWindowAnimation(Dialog dialog) {
		Window window = dialog.getWindow();
		WindowManager.LayoutParams attr = window.getAttributes();
		attr.windowAnimations = ResourceIds.Animation_Dialog;
		window.setAttributes(attr);
	}

	@Override
	public Dialog getDialog() {
		Dialog myDialog = super.getDialog();
		// fallbackDialog is used only while the framework holds no dialog for this fragment.
		return myDialog == null ? fallbackDialog : myDialog;
	}

	public final Activity resolveActivity() {
		Activity a = getActivity();
		return a == null ? attachedActivity : a;
	}

	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();

		if (dialog != null && getRetainInstance()) {
			// A retained fragment keeps its dialog past the view; clearing the dismiss message
			// stops this teardown from reaching the fragment as a dismissal.
			dialog.setDismissMessage(null);
		}

		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		listeners.clear();

		super.onDestroy();
	}

	@Override
	public final void onButtonClick(int which) {
		// Id 2 finishes the host activity first, yet its callback still runs and the fragment is
		// still dismissed.
		if (which == 2) {
			resolveActivity().finish();
		}

		// Invoke listeners
		invokeCallback(which);

		// Dismiss after result came in
		if (dismissOnResult) {
			dismiss();
		}
	}

	@Override
	public void onItemSelected(int which) {}

	@Override
	public void dismiss() {
		// Without a fragment manager only the fallback dialog is closed; if neither exists,
		// nothing happens.
		if (getFragmentManager() != null) {
			super.dismiss();
		} else if (fallbackDialog != null) {
			fallbackDialog.dismiss();
		}
	}

	private void invokeCallback(int which) {
		// An id with no registered callback is simply ignored.
		FragmentCallback listener = listeners.get(which);
		if (listener != null) {
			listener.onDismiss(this);
		}
	}

	public final void setButtonCallback(int buttonId, FragmentCallback callback) {
		listeners.put(buttonId, callback);
	}
}
