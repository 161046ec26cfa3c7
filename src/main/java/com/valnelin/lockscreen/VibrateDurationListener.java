/*
 * Seek bar listener that stores every progress value as the vibration duration in milliseconds and
 * updates the label, so a progress of 40 gives a 40 ms vibration.
 */
package com.valnelin.lockscreen;

import android.app.Activity;
import android.widget.SeekBar;

final class VibrateDurationListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsBaseActivity settingsActivity;
    final Activity activity;

    VibrateDurationListener(SettingsBaseActivity settingsActivity, Activity activity) {
        this.settingsActivity = settingsActivity;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LockScreenPrefs.setVibrateDuration(this.activity, progress);
        this.settingsActivity.vibrateDurationText.setText(this.settingsActivity.getString(R.string.settings_vibrate_duration, progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
