/*
 * From API 14, shadows count as supported only on canvases without hardware acceleration, and
 * all-caps text uses the TextView setting itself.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * ICS* {@link UiCompat}.
 */
@TargetApi(14)
class IceCreamSandwichUiCompat extends HoneycombMr2UiCompat {

	@Override
	public boolean supportsShadow(Canvas canvas) {
		return !canvas.isHardwareAccelerated();
	}

	@Override
	public final void setAllCaps(TextView textView) {
		textView.setAllCaps(true);
	}

}
