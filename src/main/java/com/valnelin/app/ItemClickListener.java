/*
 * Forwards the tapped row position unchanged to the builder's callback as an item selection.
 */
package com.valnelin.app;

import android.content.DialogInterface;

final class ItemClickListener implements DialogInterface.OnClickListener {

    private final AlertDialogBuilder builder;

    private ItemClickListener(AlertDialogBuilder builder) {
        this.builder = builder;
    }

    public static DialogInterface.OnClickListener create(AlertDialogBuilder builder) {
        return new ItemClickListener(builder);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.callback.onItemSelected(which);
    }
}
