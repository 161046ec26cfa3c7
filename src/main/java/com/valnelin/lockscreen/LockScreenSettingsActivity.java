/*
 * Concrete settings screen that adds an ad banner for non-donors and gates the vibrate option
 * behind a donation. adView is set only when the donation check reports false, so each lifecycle
 * hook checks it for null.
 */
package com.valnelin.lockscreen;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valnelin.app.StyledDialogBuilder;

public final class LockScreenSettingsActivity extends SettingsBaseActivity {

    private AdView adView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The callback may run during onCreate or later, once billing answers. For a donor the
        // banner is never loaded.
        LockScreenPrefs.checkDonation(this, donated -> {
            if (!donated) {
                adView = (AdView) LockScreenSettingsActivity.this.findViewById(R.id.gAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });
    }

    @Override
    protected final boolean onVibrateToggled(boolean state) {
        // Returning false makes VibrateCheckedListener revert the switch. The dialog's positive
        // button opens the donation screen through DonateDialogListener.
        if (!LockScreenPrefs.isDonated(this)) {
            StyledDialogBuilder.newQuestionDialog(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.vibrate_donate)
                    .setPositiveButton(R.string.donate)
                    .setPositiveListener(DonateDialogListener.getInstance())
                    .setCancelButton()
                    .show();

            return false;
        } else {
            return super.onVibrateToggled(state);
        }
    }

    @Override
    protected final void onPause() {

        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }

    @Override
    protected final void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }


}
