/*
 * On dismissal reads the current text from the input fragment and passes it with that fragment to
 * the result listener. The text supplier is set only when the fragment builds its view, so this
 * must run after that.
 */
package com.valnelin.app;

public final class TextInputCallback implements FragmentCallback {

    private final TextInputDialogFragment dialog;
    private final TextInputResultListener callback;

    public TextInputCallback(TextInputDialogFragment dialog, TextInputResultListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onDismiss(BaseDialogFragment frag) {
		callback.onTextEntered(dialog, dialog.textSupplier.get());
    }
}
