/*
 * Button handler that drops device admin rights and then opens the system uninstall screen for
 * this package.
 */
package com.valnelin.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnelin.utils.IntentUtils;

final class UninstallClickListener implements View.OnClickListener {
    private final SettingsBaseActivity settingsActivity;
    private final Activity activity;
    private UninstallClickListener(SettingsBaseActivity settingsActivity, Activity activity) {
        this.settingsActivity = settingsActivity;
        this.activity = activity;
    }

    public static View.OnClickListener create(SettingsBaseActivity settingsActivity, Activity activity) {
        return new UninstallClickListener(settingsActivity, activity);
    }

    @Override
    public final void onClick(View v) {
        // Admin is removed first because Android will not uninstall a package that is still an
        // active device admin. SettingsBaseActivity passes itself as both activity arguments.
        LockScreenDeviceAdmin.removeAdmin(activity);

        Uri packageUri = Uri.parse("package:" + this.settingsActivity.getPackageName());
        IntentUtils.startActivitySafely(this.activity, new Intent(Intent.ACTION_DELETE, packageUri));
    }
}
