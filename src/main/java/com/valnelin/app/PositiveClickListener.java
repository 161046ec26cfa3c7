package com.valnelin.app;

import android.content.DialogInterface;

/**
 * Sends id -1 to the listener, whatever button index the dialog passes.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {

    private final AlertDialogBuilder builder;

    private PositiveClickListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(AlertDialogBuilder builder) {
        return new PositiveClickListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.callback.onButtonClick(-1);
    }
}
