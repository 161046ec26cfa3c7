/*
 * From API 12, bitmap size comes from the platform's own byte count instead of row bytes times
 * height.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

/**
 * Honeycomb MR1* {@link UiCompat}.
 */
@TargetApi(12)
class HoneycombMr1UiCompat extends HoneycombUiCompat {

 	@Override
	public int getByteCount(Bitmap bitmap) {
		return bitmap.getByteCount();
	}

}
