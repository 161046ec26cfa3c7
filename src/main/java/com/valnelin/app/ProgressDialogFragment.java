/*
 * Dialog fragment that shows a platform ProgressDialog configured from its arguments, either as a
 * spinner or as a horizontal bar with a maximum and a current value. The progress value is saved
 * in instance state and restored when the dialog is recreated. Cancelling sends a broadcast whose
 * action comes from the arguments.
 */
package com.valnelin.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

@SuppressWarnings("WeakerAccess")
public final class ProgressDialogFragment extends BaseDialogFragment {
	/**
	 * Action sent as a broadcast on cancel; when it is null, no broadcast is sent.
	 */
	public String abortBroadcast;
	private boolean cancelled;
	public ProgressDialog progressDialog;

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		this.progressDialog = new ProgressDialog(resolveActivity());
		final Bundle arguments = getArguments();
		this.abortBroadcast = arguments.getString("StyledDialogFragment:EXTRA_PROGRESS_ABORT_BROADCAST");
		// Indeterminate is the default when the key is missing, giving a spinner; only the
		// horizontal style reads a maximum (default 100) and a value.
		final boolean isIndeterminate = arguments.getBoolean("StyledDialogFragment:EXTRA_PROGRESS_INDETERMINATE", true);
		if (isIndeterminate) {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		} else {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMax(arguments.getInt("StyledDialogFragment:EXTRA_PROGRESS_MAXIMUM", 100));
			// Saved state takes priority over the arguments: after recreation with a saved 40, the
			// bar shows 40 rather than the argument's starting value.
			progressDialog.setProgress((savedInstanceState != null ? savedInstanceState : arguments).getInt("StyledDialogFragment:EXTRA_PROGRESS_VALUE", 0));
		}
		progressDialog.setIndeterminate(isIndeterminate);
		progressDialog.setMessage(arguments.getCharSequence("StyledDialogFragment:EXTRA_MESSAGE"));
		progressDialog.setTitle(arguments.getCharSequence("StyledDialogFragment:EXTRA_TITLE"));
		// The fragment is cancelable only if the arguments say so, and a touch outside the dialog
		// never cancels it.
		setCancelable(arguments.getBoolean("StyledDialogFragment:EXTRA_FRAGMENT_CANCELABLE", false));
		progressDialog.setCanceledOnTouchOutside(false);
		applyWindowAnimation(progressDialog);
		return progressDialog;
	}

	@Override public final void onStart() {
		this.cancelled = false;
		super.onStart();
	}

	@Override public final void onCancel(DialogInterface dialog) {
		this.cancelled = true;
		super.onCancel(dialog);

		if (abortBroadcast != null) {
			resolveActivity().sendBroadcast(new Intent(abortBroadcast));
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Saves progress under the same key that onCreateDialog reads from the arguments, and from
		// this state when the dialog is created again.
		outState.putInt("StyledDialogFragment:EXTRA_PROGRESS_VALUE", progressDialog.getProgress());
		if (abortBroadcast != null) {
			outState.putString("StyledDialogFragment:EXTRA_PROGRESS_ABORT_BROADCAST", abortBroadcast);
		}
		super.onSaveInstanceState(outState);
	}
}
