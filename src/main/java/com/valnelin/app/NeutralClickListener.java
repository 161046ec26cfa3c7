package com.valnelin.app;

import android.content.DialogInterface;

/**
 * Sends button id 0 to the listener, whatever button index the dialog passes.
 */
final class NeutralClickListener implements DialogInterface.OnClickListener {

    private final StyledDialogBuilder2 builder;

    private NeutralClickListener(StyledDialogBuilder2 builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(StyledDialogBuilder2 builder) {
        return new NeutralClickListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.callback.onButtonClick(0);
    }
}
