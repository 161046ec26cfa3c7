/*
 * Fluent dialog setup where every setter returns the builder so calls chain, and create comes
 * last. With AlertDialogBuilder the neutral button reports 0, the negative -1 and the positive the
 * action id passed in.
 */
package com.valnelin.app;

import android.app.Dialog;

public interface DialogBuilder {
	public Dialog create();

	public DialogBuilder useDefaults();

	public DialogBuilder setListener(DialogActionListener listener);

	public DialogBuilder setOkButton();

	public DialogBuilder setTitle(CharSequence text);
	public DialogBuilder setTitleIcon(int resId);

	public DialogBuilder setMessage(CharSequence text);

	public DialogBuilder setNeutralButton(CharSequence text);

	public DialogBuilder setNegativeButton(CharSequence text);

	public DialogBuilder setPositiveButton(CharSequence text, int action);

	public DialogBuilder setItems(DialogItems items);

	public DialogBuilder setPositiveButton(int textResId, int action);

	public DialogBuilder setCustomView(ViewFactory viewFactory);
}
