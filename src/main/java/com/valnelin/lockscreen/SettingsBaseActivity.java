/*
 * Base settings screen holding the theme, uninstall, donate and vibrate controls. onCreate fills
 * the parallel arrays themeEntries and themeIconResIds that ChangeIconClickListener reads, then
 * wires each listener. selectedEntry caches the current theme; the theme dialog sets it and
 * refreshIcon reads it. Subclasses may override onVibrateToggled to refuse a change by returning
 * false.
 */
package com.valnelin.lockscreen;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valnelin.iap.DonateActivity;
import com.valnelin.utils.UiCompat;

public abstract class SettingsBaseActivity extends AppCompatActivity {
    /**
     * Same order as themeIcons, with 0 where no drawable of that name is found.
     */
    int[] themeIconResIds;
    private Button changeIconButton;
    String[] themeEntries;
    private SeekBar vibrateDurationBar;
    TextView vibrateDurationText;
    /**
     * Null means unknown, and getSelectedEntry then reads the theme from the enabled component.
     */
    String selectedEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Resources res = getResources();
        final String[] themeIcons = res.getStringArray(R.array.themeIcons);
        int[] themeIconResIds = new int[themeIcons.length];
        for (int i = 0; i < themeIconResIds.length; i++) {
            String iconPath = themeIcons[i];

            // Same name extraction as LockScreenPrefs.getThemeIconResId, done once per icon here.
            String iconName = iconPath.substring(iconPath.lastIndexOf('/') + 1, iconPath.lastIndexOf('.'));
            int resId = res.getIdentifier(iconName, "drawable", getPackageName());
            themeIconResIds[i] = resId;
        }
        this.themeIconResIds = themeIconResIds;
        themeEntries = getResources().getStringArray(R.array.themeEntries);

        setContentView(R.layout.settings);


        setTitle(R.string.settings_header);


        Button uninstallButton = (Button) findViewById(R.id.uninstallPackage);
        uninstallButton.setOnClickListener(UninstallClickListener.create(this, this));

        changeIconButton = (Button) findViewById(R.id.changeIcon);
        changeIconButton.setOnClickListener(ChangeIconClickListener.create(this));
        // Needs the layout set and changeIconButton assigned, because refreshIcon draws on that
        // button and on the action bar.
        refreshIcon();

        Button donateButton = (Button) findViewById(R.id.donate);
        donateButton.setOnClickListener(DonateClickListener.create(this));


        boolean vibrateEnabled = LockScreenPrefs.isVibrateEnabled(this);
        CompoundButton vibrateButton = (CompoundButton) findViewById(R.id.vibrate);
        // The state is set before the listener is attached, so restoring it does not run
        // onVibrateToggled.
        vibrateButton.setChecked(vibrateEnabled);
        vibrateButton.setOnCheckedChangeListener(VibrateCheckedListener.create(this, vibrateButton));

        vibrateDurationBar = (SeekBar) findViewById(R.id.vibrateDuration);
        vibrateDurationBar.setEnabled(vibrateEnabled);
        vibrateDurationText = (TextView) findViewById(R.id.vibrateDurationText);
        int vibrateDuration = LockScreenPrefs.getVibrateDuration(this);
        // Progress is set before VibrateDurationListener is attached, so the startup value is not
        // written back.
        vibrateDurationBar.setProgress(vibrateDuration);

        vibrateDurationText.setText(getString(R.string.settings_vibrate_duration, vibrateDuration));
        vibrateDurationBar.setOnSeekBarChangeListener(new VibrateDurationListener(this, this));
    }

    /**
     * Returns true to keep the new switch state. Turning vibrate off resets the bar to 25, which
     * VibrateDurationListener also stores as the duration.
     */
    protected boolean onVibrateToggled(boolean state) {
        LockScreenPrefs.setVibrateEnabled(this, state);
        vibrateDurationBar.setEnabled(state);
        if (!state)
            vibrateDurationBar.setProgress(25);
        return true;
    }

    final String getSelectedEntry() {
        if (selectedEntry == null) {
            selectedEntry = LockScreenPrefs.getCurrentTheme(this);
        }
        return selectedEntry;
    }

    void refreshIcon() {
        // Must run after a theme change has updated selectedEntry, or the old icon is shown.
        Drawable icon = UiCompat.getInstance().getDrawable(this, LockScreenPrefs.getThemeIconResId(this, getSelectedEntry()));
        changeIconButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        getSupportActionBar().setIcon(icon);
    }

    public final void openDonate() {
        startActivityForResult(DonateActivity.createIntent(this, LockScreenPrefs.licenseKey), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the one openDonate uses. Result code 10 with a donation-type extra
        // records the donation and shows the thank-you dialog.
        if (requestCode == 2 && resultCode == 10 && data.getStringExtra("com.valnelin.iap.DONATION_TYPE") != null) {
            LockScreenPrefs.setDonated(this, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
