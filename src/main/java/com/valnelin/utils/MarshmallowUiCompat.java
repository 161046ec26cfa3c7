/*
 * Top of the version chain, used from API 23; permission checks look only at this app's own grant,
 * never at a calling process.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Marshmallow* {@link UiCompat}.
 */
@TargetApi(23)
final class MarshmallowUiCompat extends LollipopUiCompat {

	@Override
	public final boolean hasPermission(Context context, String permission) {
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

}
