/*
 * Partial DialogBuilder that stores a Context and a listener, and builds its convenience buttons
 * from the abstract setPositiveButton(CharSequence, int) and setNegativeButton(CharSequence),
 * turning resource ids into text with the stored context.
 */
package com.valnelin.app;

import android.content.Context;

abstract class AbstractDialogBuilder implements DialogBuilder {
	final Context context;
	DialogActionListener callback;

	AbstractDialogBuilder(Context context) {
		this.context = context;
	}

	@Override
	public final DialogBuilder setListener(DialogActionListener callback) {
		this.callback = callback;
		return this;
	}

	@Override
	public final DialogBuilder useDefaults() {
		return setNegativeButton(context.getString(android.R.string.cancel));
	}

	@Override
	public final DialogBuilder setOkButton() {
		return setPositiveButton(android.R.string.ok, 1);
	}

	@Override
	public final DialogBuilder setPositiveButton(int textResId, int action) {
		return setPositiveButton(context.getString(textResId), action);
	}
}
