/*
 * Reports every neutral press as id 0, ignoring the dialog's index, so it reaches whatever
 * callback BaseDialogFragment holds under 0.
 */
package com.valnelin.app;

import android.content.DialogInterface;

final class NeutralClickListener implements DialogInterface.OnClickListener {

    private final AlertDialogBuilder builder;

    private NeutralClickListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(AlertDialogBuilder builder) {
        return new NeutralClickListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.callback.onButtonClick(0);
    }
}
