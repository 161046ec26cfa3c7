/*
 * Click listener for a positive button that always forwards the action id fixed at creation to the
 * builder's callback, ignoring the dialog's button index.
 */
package com.valnelin.app;

import android.content.DialogInterface;

final class ButtonClickListener implements DialogInterface.OnClickListener {

    private final AlertDialogBuilder builder;
    private final int which;

    private ButtonClickListener(AlertDialogBuilder builder, int which) {
        this.builder = builder;
        this.which = which;
    }

    public static DialogInterface.OnClickListener create(AlertDialogBuilder builder, int which) {
        return new ButtonClickListener(builder, which);
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        builder.callback.onButtonClick(which);
    }
}
