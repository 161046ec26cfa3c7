/*
 * Click handler that forwards to the settings activity's openDonate, which starts the donation
 * screen with request code 2; SettingsBaseActivity.onActivityResult handles the result.
 */
package com.valnelin.lockscreen;

import android.view.View;

final class DonateClickListener implements View.OnClickListener {
    private final SettingsBaseActivity settingsActivity;
    private DonateClickListener(SettingsBaseActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public static View.OnClickListener create(SettingsBaseActivity settingsActivity) {
        return new DonateClickListener(settingsActivity);
    }

    @Override
    public final void onClick(View v) {
        this.settingsActivity.openDonate();
    }
}
