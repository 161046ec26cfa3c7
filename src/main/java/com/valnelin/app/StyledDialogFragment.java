/*
 * Builds the fragment's dialog from its arguments bundle. onCreateDialog makes an
 * AlertDialogBuilder on the resolved activity, sets this fragment as its listener, lets
 * applyArguments add content, then creates the dialog and sets its window animation. Subclasses
 * override applyArguments to add their own parts and then call super, so title, message and
 * buttons from the bundle come last and can replace buttons they set. Any runtime failure in
 * create is rethrown with the class name and arguments attached.
 */
package com.valnelin.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class StyledDialogFragment extends BaseDialogFragment {
	@Override
	public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returning null leaves all content to the dialog built in onCreateDialog.
		return null;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		if (args == null) {
			throw new IllegalStateException("Dialog built without arguments");
		}

		// Dialogs can be cancelled unless the arguments turn this off.
		setCancelable(args.getBoolean("StyledDialogFragment:EXTRA_FRAGMENT_CANCELABLE", true));

		DialogBuilder builder = new AlertDialogBuilder(resolveActivity());
		// The listener must be set before applyArguments so the click listeners made there report
		// to this fragment.
		builder.setListener(this);

		applyArguments(builder);

		try {
			Dialog dialog = builder.create();
			applyWindowAnimation(dialog);
			return dialog;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Crash when building " + this.getClass().getSimpleName() + " with args " + args.toString(), ex);
		}
	}

	protected void applyArguments(DialogBuilder builder) {
		Bundle args = getArguments();

		CharSequence title = args.getCharSequence("StyledDialogFragment:EXTRA_TITLE");
		if (title != null) {
			builder.setTitle(title);
		}

		int titleIcon = args.getInt("StyledDialogFragment:EXTRA_TITLE_ICON_RES");
		// An icon id of 0, the default when the key is absent, means no icon.
		if (titleIcon != 0) {
			builder.setTitleIcon(titleIcon);
		}

		CharSequence message = args.getCharSequence("StyledDialogFragment:EXTRA_MESSAGE");
		if (message != null) {
			builder.setMessage(message);
		}

		// Neutral
		CharSequence neutralText = args.getCharSequence("StyledDialogFragment:EXTRA_NEUTRAL_TEXT");
		if (neutralText != null) {
			builder.setNeutralButton(neutralText);
		}

		// Negative
		CharSequence negativeText = args.getCharSequence("StyledDialogFragment:EXTRA_NEGATIVE_TEXT");
		if (negativeText != null) {
			builder.setNegativeButton(negativeText);
		}

		// Positive
		CharSequence positiveText = args.getCharSequence("StyledDialogFragment:EXTRA_POSITIVE_TEXT");
		if (positiveText != null) {
			// Without an explicit action the positive button reports 1; for example, text "Save"
			// alone makes a press call onButtonClick(1), then the callback for 1, then dismiss.
			int positiveAction = args.getInt("StyledDialogFragment:EXTRA_POSITIVE_ACTION", 1);
			builder.setPositiveButton(positiveText, positiveAction);
		}
	}
}
