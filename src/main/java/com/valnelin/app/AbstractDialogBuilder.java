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
	public final DialogBuilder setCancelable() {
		// Despite the name, this sets a positive OK button with the value 1.
		return setSelection(android.R.string.ok, 1);
	}

	@Override
	public final DialogBuilder setSelection(int stringResId, int button) {
		return setPositiveButton(context.getString(stringResId), button);
	}
}
