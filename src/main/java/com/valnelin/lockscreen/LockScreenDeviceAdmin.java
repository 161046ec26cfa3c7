/*
 * Device admin receiver plus static helpers that lock the screen, request admin rights and drop
 * them. lockNowIfAdmin is the one place that locks; it is used by the launcher activity, by the
 * widget receiver and after consent is granted. requestAdminAccess starts the system consent
 * screen with request code 1, which LockScreenActivity.onActivityResult answers.
 */
package com.valnelin.lockscreen;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;

public final class LockScreenDeviceAdmin extends DeviceAdminReceiver {
    @Override
    public final void onEnabled(Context context, Intent intent) {
    }

    @Override
    public final void onDisabled(Context context, Intent intent) {
    }

    /**
     * Returns true only after calling lockNow. It returns false with no side effects when this
     * receiver is not an active admin, and callers then fall back to asking for rights or opening
     * settings.
     */
    static boolean lockNowIfAdmin(Context context) {
        ComponentName component = new ComponentName(context, LockScreenDeviceAdmin.class);
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (devicePolicyManager.isAdminActive(component)) {
            if (!LockScreenPrefs.isDonated(context)) {
                // Without a recorded donation, wait briefly before locking
                SystemClock.sleep(500);
            }

            // isVibrateEnabled already requires a recorded donation. The duration is in
            // milliseconds, 25 by default.
            if (LockScreenPrefs.isVibrateEnabled(context)) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(LockScreenPrefs.getVibrateDuration(context));
            }
            devicePolicyManager.lockNow();

            return true;
        } else {
            return false;
        }
    }

    static void requestAdminAccess(Activity activity) {
        ComponentName component = new ComponentName(activity, LockScreenDeviceAdmin.class);
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, component);
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, activity.getString(R.string.admin_description));
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Called before uninstalling, because Android refuses to uninstall a package that has an
     * active device admin.
     */
    static void removeAdmin(Context context) {
        ComponentName component = new ComponentName(context, LockScreenDeviceAdmin.class);
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        devicePolicyManager.removeActiveAdmin(component);
    }
}
