/*
 * Shared stateless callback that opens the donation screen from the dialog's hosting activity.
 */
package com.valnelin.lockscreen;

import com.valnelin.app.BaseDialogFragment;
import com.valnelin.app.FragmentCallback;

final class DonateDialogListener implements FragmentCallback {
    private static final DonateDialogListener instance = new DonateDialogListener();
    private DonateDialogListener() {
    }

    public static FragmentCallback getInstance() {
        return instance;
    }

    /**
     * The dialog must be hosted by a SettingsBaseActivity, or the cast fails.
     */
    @Override
    public final void onDismiss(BaseDialogFragment dialog) {
        ((SettingsBaseActivity) dialog.getActivity()).openDonate();
    }
}
