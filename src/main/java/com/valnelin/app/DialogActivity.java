/*
 * Shows an untitled dialog that is not full width, built from the launching intent's extras:
 * title, message, button labels and optional PendingIntents for OK and Cancel. onCreate copies
 * these into a StyledDialogBuilder, attaches button callbacks and calls show. The static send
 * helpers fire a PendingIntent and then finish, and finish turns off the closing animation.
 */
package com.valnelin.app;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.valnelin.Strings;

public class DialogActivity extends FullWidthDialogActivity {
	/**
	 * Sets only the abort-service message and the OK PendingIntent. onCreate therefore uses the
	 * platform OK and Cancel labels and adds a Cancel button that just closes the activity.
	 */
	public static Intent createIntent(Context ctx, PendingIntent pendingIntent) {
		String message = ctx.getString(Strings.action_abort_service_message);
		Intent intent = new Intent(ctx, DialogActivity.class);
		// The cast selects the CharSequence overload, matching the getCharSequenceExtra read in
		// onCreate.
		intent.putExtra("com.valnelin.app.DialogActivity.EXTRA_MESSAGE", (CharSequence) message);
		intent.putExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_OK", pendingIntent);
		return intent;
	}

	@SuppressLint("AppCompatMethod")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this call comes ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		final Intent args = getIntent();

		final StyledDialogBuilder builder = new StyledDialogBuilder(this);
		builder.tag = "com.valnelin.DIALOG_DEFAULT";
		builder.setFragment(new StyledDialogFragment());
		builder.setIcon(android.R.drawable.ic_dialog_info);
		// This tag replaces the one set above; show uses it to find and remove a previous dialog.
		builder.tag = "com.valnelin.DIALOG_ACTIVITY";
		builder.addToBackStack = true;
		builder.setCancelable(false);

		final CharSequence title = args.getCharSequenceExtra("com.valnelin.app.DialogActivity.EXTRA_TITLE");
		if (title != null) {
			builder.setTitle(title);
		}

		final CharSequence message = args.getCharSequenceExtra("com.valnelin.app.DialogActivity.EXTRA_MESSAGE");
		if (message != null) {
			builder.setMessage(message);
		}

		final String okText = args.getStringExtra("com.valnelin.app.DialogActivity.EXTRA_BUTTON_OK");
		final PendingIntent okIntent = getIntent().getParcelableExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_OK");

		final String cancelText = args.getStringExtra("com.valnelin.app.DialogActivity.EXTRA_BUTTON_CANCEL");
		final PendingIntent cancelIntent = getIntent().getParcelableExtra("com.valnelin.app.DialogActivity.EXTRA_PENDING_INTENT_ON_CANCEL");

		// The label falls back to the platform OK text when EXTRA_BUTTON_OK is absent. Without an
		// OK PendingIntent, the button only dismisses the dialog and finishes.
		if (okIntent != null) {
			builder.setPositiveButton(okText != null ? okText : getString(android.R.string.ok))
					.setPositiveListener(new OkIntentCallback(this, okIntent));
		} else {
			builder.setPositiveButton(okText != null ? okText : getString(android.R.string.ok))
					.setPositiveListener(new FragmentCallback() {
						@Override public void onDismiss(BaseDialogFragment dialog) {
							dialog.dismiss();
							finish();
						}
					});
		}

		// A Cancel button is added only when at least one PendingIntent is present, so a plain
		// message dialog gets only the positive button.
		if (cancelIntent != null) {
			builder.setNegativeButton(cancelText != null ? cancelText : getString(android.R.string.cancel))
					.setNegativeListener(new CancelIntentCallback(this, cancelIntent));
		} else if (okIntent != null) {
			builder.setNegativeButton(cancelText != null ? cancelText : getString(android.R.string.cancel))
					.setNegativeListener(new FragmentCallback() {
						@Override public void onDismiss(BaseDialogFragment dialog) {
							dialog.dismiss();
							finish();
						}
					});
		}

		// Build the whole argument bundle before show, since the fragment reads its arguments
		// when it creates the dialog.
		builder.show();
	}

	@Override
	public final boolean isFullWidth() {
		return false;
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations removes the exit transition as the activity closes.
		overridePendingTransition(0, 0);
	}

	/**
	 * Finishes in every case; a CanceledException from a PendingIntent that is no longer valid is
	 * swallowed so the activity still closes.
	 */
	static void sendCancelIntentAndFinish(DialogActivity activity, PendingIntent intent) {
		try {
			intent.send();
		} catch (PendingIntent.CanceledException e) {
			// the pending intent is no longer valid; just close
		}
		activity.finish();
	}

	static void sendOkIntentAndFinish(DialogActivity activity, PendingIntent intent) {
		try {
			intent.send();
		} catch (PendingIntent.CanceledException e) {
			// the pending intent is no longer valid; just close
		}
		activity.finish();
	}
}
