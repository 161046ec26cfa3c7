/*
 * Reports every negative press as -1, ignoring the dialog's index, so a negative press and a
 * cancel reach the same registered callback.
 */
package com.valnelin.app;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private final AlertDialogBuilder builder;

    private NegativeClickListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(AlertDialogBuilder builder) {
        return new NegativeClickListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.callback.onButtonClick(-1);
    }
}
