package com.valnelin.utils;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Lollipop* {@link UiCompat}.
 */
@TargetApi(21)
class LollipopUiCompat extends KitKatUiCompat {

	@Override
	public final boolean hasService(Context context, Intent intent) {
		// Retrieve all services that can match the given intent
		final List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
		// Only a single match counts, so that an explicit component can be set in the intent.
		if (list != null && list.size() == 1) {
			// Get component info and create ComponentName
			ServiceInfo serviceInfo = list.get(0).serviceInfo;
			ComponentName name = new ComponentName(serviceInfo.packageName, serviceInfo.name);
			// Update intent with the component
			intent.setComponent(name);
			return true;
		}
		return false;
	}

	@Override
	public final Drawable getDrawable(Context context, int resource) {
		return context.getDrawable(resource);
	}

}
