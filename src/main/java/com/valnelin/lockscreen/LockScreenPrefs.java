/*
 * Static store for the app's settings in the private "LockScreen" preferences, plus theme lookups.
 * The donation flag is kept encrypted under an encrypted key through PrefCipher, and the lock
 * path, the vibrate setting and the donation check all read it; the vibrate flag and duration are
 * plain entries. The theme helpers map each entry in R.array.themeEntries to a launcher component
 * named after LockScreenActivity and to a drawable named in the parallel themeIcons array.
 */
package com.valnelin.lockscreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import app.function.Consumer;

import com.valnelin.app.ShowDialogRunnable;
import com.valnelin.app.StyledDialogBuilder;
import com.valnelin.crypto.Deobfuscator;
import com.valnelin.crypto.PrefCipher;
import com.valnelin.utils.ToastHelper;

public final class LockScreenPrefs {
    // Constants
    static final String licenseKey = Deobfuscator.deobfuscate("STkIPjkpPT4BY1sw`FsoQyk2LDIATTUFPTEOP/EQNDEMRTkBP1cKP/EQQTErR0QVViMlYFkhalM3a/cI`DsiVCUtbEUvNR8yaEgRT0UHbln3RkkB`/r0QTgMSxs0ckYiLGg`VkYRT/sAJ/33LFnxUUEM`lotdGACR/X1MEgk`UXwdTU1Y/s2RCIKQSIxX1QjTFoR`/khPxr3dCESQFwvUFYVbTY1`icoa/gjayUwSB7vSxsU`WANdEnqdSf0QGE2`CcOX0UIa/T2S0Y/dSjq`D7y`FU3TTUyLFj2a1MKaTITMFoGJ/owaCYW`2MBUFkLYFQULTkQRjo4RGU/UmMkbUgQPkYR`jswMkAsJ10MbFouPmEoT2ADMEUYcEXyNWUTbFoMQjEoNDnuRSQHdEAMT/EFbFQWSVTwbFDuQFMUQT8YLmETQFQybEPySjYpK/wjRFn3RiUFdlgOR2bwLGoHUUjxNUAVXygxQyMhTj/yX14EQTkWax80LT4k`FI4S0MOQkEIQDEQPTH<");
    /**
     * With the hyphen, an entry such as dark gives LockScreenActivity's class name followed by
     * "-dark".
     */
    static final String componentPrefix = LockScreenActivity.class.getName() + '-';

    private static String encryptPref(Context context, String input) {
        return PrefCipher.getInstance(context).encrypt(input, android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns null for empty input or for any decryption failure, which readDonationFlag treats as
     * not donated.
     */
    private static String decryptPref(Context context, String input) {
        if (!TextUtils.isEmpty(input))
            try {
                return PrefCipher.getInstance(context).decrypt(input, android.provider.Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                //noop
            }
        return null;
    }

    static boolean isDonated(Context context) {
        return readDonationFlag(context);
    }

    /**
     * Answers at once with true when the flag is stored. Otherwise the callback runs only after
     * DonationChecker has loaded purchases.
     */
    static void checkDonation(Activity activity, Consumer<Boolean> callback) {
        if (readDonationFlag(activity))
            callback.accept(true);
        else
            new DonationChecker(activity, licenseKey, activity, callback).startSetup();
    }

    /**
     * The key is found by encrypting "donated" again, so the stored value is only found if encrypt
     * gives the same output for the same input each time. Only the exact text "true" after
     * decryption counts as donated.
     */
    private static boolean readDonationFlag(Context context) {
        String key = encryptPref(context, "donated");

        String encData = context.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).getString(key, null);

        return Boolean.TRUE.toString().equals(decryptPref(context, encData));
    }

    /**
     * Always stores true. showDialog only decides whether the thank-you dialog appears, and it
     * appears only on the first change from not donated; its positive button recreates the
     * activity through ThemeDialogListener.
     */
    static void setDonated(Activity activity, boolean showDialog) {
        boolean current = readDonationFlag(activity);
        String key = encryptPref(activity, "donated");
        activity.getSharedPreferences("LockScreen", Context.MODE_PRIVATE)
                .edit()
                .putString(key, encryptPref(activity, Boolean.TRUE.toString()))
                .apply();

        if (!current && showDialog)
            ToastHelper.show(ShowDialogRunnable.create(StyledDialogBuilder.newMessageDialog(activity)
                    .setMessage(R.string.toast_donation)
                    .setPositiveListener(ThemeDialogListener.getInstance())), 100L);
    }

    static boolean isVibrateEnabled(Context context) {
        // Needs both the stored switch and a recorded donation, so the switch alone has no effect.
        return context.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).getBoolean("vibrate", false) && readDonationFlag(context);
    }

    static void setVibrateEnabled(Context context, boolean value) {
        context.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).edit().putBoolean("vibrate", value).apply();
    }

    static int getVibrateDuration(Context context) {
        // Gives 25 ms when never set, the same value onVibrateToggled resets the bar to.
        return context.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).getInt("vibrateDuration", 25);
    }

    static void setVibrateDuration(Context context, int value) {
        context.getSharedPreferences("LockScreen", Context.MODE_PRIVATE).edit().putInt("vibrateDuration", value).apply();
    }

    static void showRejectedToast(Context context) {
        Toast.makeText(context, R.string.rejected, Toast.LENGTH_LONG).show();
    }

    static ComponentName getThemeComponent(Context context, String entry) {
        return new ComponentName(context, componentPrefix + entry);
    }

    /**
     * Returns the first entry whose component is explicitly enabled. When none is, for example
     * while every component is still in its manifest default state, it returns the first entry.
     */
    static String getCurrentTheme(Context context) {
        String[] themes = context.getResources().getStringArray(R.array.themeEntries);
        PackageManager pm = context.getPackageManager();
        for (String theme : themes) {
            ComponentName component = getThemeComponent(context, theme);
            if (pm.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                return theme;
        }
        return themes[0];
    }

    /**
     * Takes the file name between the last '/' and the last '.', so "res/drawable/ic_dark.png"
     * gives "ic_dark", and resolves it as a drawable. The path must have a '.' after its last '/'.
     * An unknown theme yields ic_launcher_original.
     */
    static int getThemeIconResId(Context context, String theme) {
        final Resources res = context.getResources();
        final String[] themeEntries = res.getStringArray(R.array.themeEntries);
        final String[] themeIcons = res.getStringArray(R.array.themeIcons);
        for (int i = 0; i < themeEntries.length; i++) {
            if (themeEntries[i].equals(theme)) {
                String iconPath = themeIcons[i];

                String iconName = iconPath.substring(iconPath.lastIndexOf('/') + 1, iconPath.lastIndexOf('.'));
                return res.getIdentifier(iconName, "drawable", context.getPackageName());
            }
        }
        return R.drawable.ic_launcher_original;
    }
}
