/*
 * Shared stateless callback that recreates the dialog's activity. It is the positive action of the
 * donation thank-you dialog, so the screen is rebuilt once a donation is recorded.
 */
package com.valnelin.lockscreen;

import com.valnelin.app.BaseDialogFragment;
import com.valnelin.app.FragmentCallback;
import com.valnelin.utils.UiCompat;

final class ThemeDialogListener implements FragmentCallback {
    private static final ThemeDialogListener instance = new ThemeDialogListener();
    private ThemeDialogListener() {
    }

    public static FragmentCallback getInstance() {
        return instance;
    }

    @Override
    public final void onDismiss(BaseDialogFragment dialog) {
        UiCompat.getInstance().recreateActivity(dialog.resolveActivity());
    }
}
