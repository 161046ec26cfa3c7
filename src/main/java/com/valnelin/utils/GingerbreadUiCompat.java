/*
 * Base UiCompat for API 9 and up, built only from calls that level offers; the newer version
 * classes extend it and replace single methods, and UiCompatSupplier picks it for anything below
 * Honeycomb.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * GB {@link UiCompat}.
 */
@TargetApi(9)
class GingerbreadUiCompat extends UiCompat {

	@Override
	public void recreateActivity(Activity activity) {
		// reuse the launching intent
		Intent intent = activity.getIntent();
		// The no-animation flag and the zero transition below keep the finish-and-restart from
		// being shown as a screen change.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		// finish activity
		activity.finish();
		// restart activity
		activity.startActivity(intent);
		// Zero for both resources means no enter or exit animation for the switch just started.
		activity.overridePendingTransition(0, 0);
	}

	@Override
	public boolean hasService(Context context, Intent intent) {
		// Flags 0 asks for no extra match options; a null or empty list means no service answers
		// the intent.
		final List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
		return list != null && !list.isEmpty();
	}

	@Override
	public boolean hasPermission(Context context, String permission) {
		// Checks the calling process as well as this app, so during an incoming call a caller
		// without the permission makes this false.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public int getByteCount(Bitmap bitmap) {
		// Row stride times height, for example 100 rows of 400 bytes give 40000 bytes.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	@SuppressWarnings("deprecation")
	public Drawable getDrawable(Context context, int resource) {
		return context.getResources().getDrawable(resource);
	}

	@Override
	public boolean supportsShadow(Canvas canvas) {
		// True at this level; the ICS and Jelly Bean MR1 classes change the answer.
		return true;
	}

	@Override
	public void setAllCaps(TextView textView) {
		// not available in this version
	}

    @Override
    public void setSoftwareLayer(View view) {
		// not available in this version
    }

}
