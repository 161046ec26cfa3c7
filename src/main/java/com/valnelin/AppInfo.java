package com.valnelin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {
    /**
     * This application's own package info; the package is always installed, so a lookup failure
     * is unexpected and thrown as an unchecked exception.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask for the basic package info only, without activities, permissions or
            // signatures.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
