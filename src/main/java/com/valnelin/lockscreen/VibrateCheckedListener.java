/*
 * Switch listener that passes each change to onVibrateToggled and, when it returns false, sets the
 * switch back to its previous state.
 */
package com.valnelin.lockscreen;

import android.widget.CompoundButton;

final class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsBaseActivity settingsActivity;

    /**
     * The switch to revert. SettingsBaseActivity passes the same view that fires the events.
     */
    private final CompoundButton button;
    private VibrateCheckedListener(SettingsBaseActivity settingsActivity, CompoundButton button) {
        this.settingsActivity = settingsActivity;
        this.button = button;
    }

    public static CompoundButton.OnCheckedChangeListener create(SettingsBaseActivity settingsActivity, CompoundButton button) {
        return new VibrateCheckedListener(settingsActivity, button);
    }

    @Override
    public final void onCheckedChanged(CompoundButton vibrateButton, boolean state) {
        if (!this.settingsActivity.onVibrateToggled(state))
            this.button.setChecked(!state);
    }
}
